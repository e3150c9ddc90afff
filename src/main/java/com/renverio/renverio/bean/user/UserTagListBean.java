package com.renverio.renverio.bean.user;

import java.util.List;

public class UserTagListBean {
    private List<UserTagBean> list;

    public List<UserTagBean> getList() {
        return list;
    }
}
