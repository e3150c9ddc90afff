package com.renverio.renverio.bean;

import java.util.List;

public class UserGameLogListBean {
    private String userDict;
    private List list;
    private int totalCount;

    public String getUserDict() {
        return userDict;
    }

    public List getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
