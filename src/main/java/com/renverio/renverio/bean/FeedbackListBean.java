/*
 * Wraps a list of feedback entries, each with a type, a nickname, the heUid id, a state, a
 * description, a timestamp and a credit score.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class FeedbackListBean extends ResponseBean {
    private List<FeedbackListBean.FeedBackBean> list;

    public List<FeedbackListBean.FeedBackBean> getList() {
        return list;
    }

    public static class FeedBackBean {
        private String type;
        private String nickname;
        private String heUid;
        private String state;
        /**
         * A String, not an int, so it must be parsed before counting; Integer.parseInt throws on
         * null or non-numeric text.
         */
        private String newCount;
        private String desc;
        private long time;
        /**
         * An int that defaults to 0 when absent, with no setter in this class.
         */
        private int creditScore;

        public String getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeUid() {
            return heUid;
        }

        public String getState() {
            return state;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getDesc() {
            return desc;
        }

        public long getTime() {
            return time;
        }

        public int getCreditScore() {
            return creditScore;
        }
    }
}
