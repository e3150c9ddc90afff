package com.renverio.renverio.bean;

import java.util.List;

public class FansListBean {
    private List list;
    private int totalCount;

    public List getList() {
        return list;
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

        public void setEachOther(boolean isEachOther) {
            this.isEachOther = isEachOther;
        }

        public boolean isEachOther() {
            return isEachOther;
        }
    }
}
