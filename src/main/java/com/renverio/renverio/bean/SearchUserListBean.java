/*
 * Response carrying a list of search results, each a basic user record that adds no fields of its
 * own.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class SearchUserListBean extends ResponseBean {
    private List<SearchUserListBean.SearchUserBean> list;

    public List<SearchUserListBean.SearchUserBean> getList() {
        return list;
    }

    public static class SearchUserBean extends BasicUserInfoBean {
    }
}
