package com.renverio.renverio.bean;

import java.util.ArrayList;
import java.util.List;

public class FollowListBean {
    private List list;

    public List getList() {
        return list;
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
