/*
 * Wraps a page of fans plus a total count that is kept as its own field, not derived from the list
 * size. setList lets callers replace the list, and each FansBean has a mutable isEachOther flag
 * for local updates.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class FansListBean extends ResponseBean {
    private List<FansListBean.FansBean> list;
    private int totalCount;

    public List<FansListBean.FansBean> getList() {
        return list;
    }

    public void setList(List<FansListBean.FansBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class FansBean {
        private BasicUserInfoBean userData;
        private boolean isEachOther;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public boolean isEachOther() {
            return isEachOther;
        }

        public void setEachOther(boolean isEachOther) {
            this.isEachOther = isEachOther;
        }
    }
}
