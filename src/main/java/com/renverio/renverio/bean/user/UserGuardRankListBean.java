package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class UserGuardRankListBean {
    public static class UserGuardRankBean {
        private BasicUserInfoBean userData;
        private int value;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public int getValue() {
            return value;
        }
    }
}
