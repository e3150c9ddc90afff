/*
 * Paged response of visitor entries with an int total count and a separate sexCount; each entry
 * wraps basic user info with time, firstTs and a count.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class VisitorListBean extends ResponseBean {
    private List<VisitorListBean.VisitorBean> list;
    private int totalCount;
    private int sexCount;

    public List<VisitorListBean.VisitorBean> getList() {
        return list;
    }

    public void setList(List<VisitorListBean.VisitorBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getSexCount() {
        return sexCount;
    }

    /**
     * Read-only visitor entry; time and firstTs are both longs, and no ordering between them is
     * enforced here.
     */
    public static class VisitorBean {
        private BasicUserInfoBean userData;
        private long time;
        private long firstTs;
        private int count;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public long getTime() {
            return time;
        }

        public long getFirstTs() {
            return firstTs;
        }

        public int getCount() {
            return count;
        }
    }
}
