package com.renverio.renverio.bean;

import java.util.List;

public class UserInfoListBean {
    private List<BasicUserInfoBean> list;
    private int totalCount;

    public List<BasicUserInfoBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<BasicUserInfoBean> list) {
        this.list = list;
    }
}
