/*
 * Response with a list of nested UserGuardRankBean rows, each pairing a user's data with an
 * integer value.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class UserGuardRankListBean extends ResponseBean {
    private List<UserGuardRankListBean.UserGuardRankBean> list;

    public List<UserGuardRankListBean.UserGuardRankBean> getList() {
        return list;
    }

    public static class UserGuardRankBean {
        private BasicUserInfoBean userData;
        /**
         * value is an int, and the rows keep whatever order the list holds, since nothing here
         * sorts them.
         */
        private int value;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public int getValue() {
            return value;
        }
    }
}
