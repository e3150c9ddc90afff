/*
 * Response holding a list of reward records. Each record has a giftId, a count, a long time value
 * and two basic user infos, userData and senderUserData, all read-only.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RewardListBean extends ResponseBean {
    private List<RewardListBean.RewardBean> list;

    public List<RewardListBean.RewardBean> getList() {
        return list;
    }

    public static class RewardBean {
        private String giftId;
        private BasicUserInfoBean userData;
        private long time;
        private int count;
        private BasicUserInfoBean senderUserData;

        public String getGiftId() {
            return giftId;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public long getTime() {
            return time;
        }

        public int getCount() {
            return count;
        }

        public BasicUserInfoBean getSenderUserData() {
            return senderUserData;
        }
    }
}
