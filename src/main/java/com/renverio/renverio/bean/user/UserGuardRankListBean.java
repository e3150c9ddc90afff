package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

public class UserGuardRankListBean extends ResponseBean {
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
