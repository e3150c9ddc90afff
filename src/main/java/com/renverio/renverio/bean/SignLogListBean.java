/*
 * Response for sign-in history: a count of consecutive sign days, reward bundles for today and
 * tomorrow, and a list of log entries. Each entry pairs the two timestamps mySignTs and cpSignTs
 * with a mood record, and each reward bundle holds exp, bean and followCard counts.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class SignLogListBean extends ResponseBean {
    private int continueSignDays;
    private SignLogListBean.RewardBean tomorrowReward;
    private SignLogListBean.RewardBean todayReward;
    private List<SignLogListBean.SignLogBean> list;

    public int getContinueSignDays() {
        return continueSignDays;
    }

    /**
     * The only setter in this file, so the consecutive-day count can be changed locally, while the
     * reward and log data have no setters.
     */
    public void setContinueSignDays(int continueSignDays) {
        this.continueSignDays = continueSignDays;
    }

    public SignLogListBean.RewardBean getTomorrowReward() {
        return tomorrowReward;
    }

    public SignLogListBean.RewardBean getTodayReward() {
        return todayReward;
    }

    public List<SignLogListBean.SignLogBean> getList() {
        return list;
    }

    public static class SignLogBean {
        private long mySignTs;
        private long cpSignTs;
        private SignLogListBean.SignMood moods;

        public long getMySignTs() {
            return mySignTs;
        }

        public long getCpSignTs() {
            return cpSignTs;
        }

        public SignLogListBean.SignMood getMoods() {
            return moods;
        }
    }

    /**
     * One type serves both todayReward and tomorrowReward, so a field added here appears in both.
     */
    public static class RewardBean {
        private int exp;
        private int bean;
        private int followCard;

        public int getExp() {
            return exp;
        }

        public int getBean() {
            return bean;
        }

        public int getFollowCard() {
            return followCard;
        }
    }

    /**
     * Holds the mine and cp mood strings plus a moodId; each stays null if never assigned.
     */
    public static class SignMood {
        private String mine;
        private String cp;
        private String moodId;

        public String getMine() {
            return mine;
        }

        public String getCp() {
            return cp;
        }

        public String getMoodId() {
            return moodId;
        }
    }
}
