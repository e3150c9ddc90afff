/*
 * Response carrying a list of follow entries, each pairing a user's basic info with a
 * mutual-follow flag and a list of strings in unpush. setList replaces the whole list at once,
 * while each entry is read-only through its getters.
 */
package com.renverio.renverio.bean;

import java.util.ArrayList;
import java.util.List;

public class FollowListBean extends ResponseBean {
    private List<FollowListBean.FollowBean> list;

    public List<FollowListBean.FollowBean> getList() {
        return list;
    }

    public void setList(List<FollowListBean.FollowBean> list) {
        this.list = list;
    }

    public static class FollowBean {
        private BasicUserInfoBean userData;
        private boolean isEachOther;
        private ArrayList<String> unpush;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public boolean isEachOther() {
            return isEachOther;
        }

        public ArrayList<String> getUnpush() {
            return unpush;
        }
    }
}
