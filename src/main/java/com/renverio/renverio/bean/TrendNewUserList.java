package com.renverio.renverio.bean;

import java.util.List;

public class TrendNewUserList {
    private List list;

    public List getList() {
        return list;
    }
}
