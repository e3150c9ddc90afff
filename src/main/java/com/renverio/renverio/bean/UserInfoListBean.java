/*
 * Paged response carrying a list of basic user info and an int total count; only the list can be
 * replaced, through setList.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class UserInfoListBean extends ResponseBean {
    private List<BasicUserInfoBean> list;
    private int totalCount;

    public List<BasicUserInfoBean> getList() {
        return list;
    }

    public void setList(List<BasicUserInfoBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
