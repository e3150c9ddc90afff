/*
 * Matching state response: the user's match Setting, remaining counts for chat and voice matches,
 * the coin price to buy more of each, and a list of users. Setting is the only mutable part, with
 * a setter for each field, so its values can be edited in place.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MatchInfoBean extends ResponseBean {
    private MatchInfoBean.Setting setting;
    /**
     * The remaining counts and prices are plain ints, and nothing here checks that they are
     * non-negative.
     */
    private int remainCount;
    private int buyChatNeedCoin;
    private int voiceRemainCount;
    private int buyVoiceChatNeedCoin;
    private List<BasicUserInfoBean> users;

    public MatchInfoBean.Setting getSetting() {
        return setting;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public int getBuyChatNeedCoin() {
        return buyChatNeedCoin;
    }

    public int getVoiceRemainCount() {
        return voiceRemainCount;
    }

    public int getBuyVoiceChatNeedCoin() {
        return buyVoiceChatNeedCoin;
    }

    public List<BasicUserInfoBean> getUsers() {
        return users;
    }

    public static class Setting {
        // "0" until the server's match settings arrive: nearby not first, matching not refused
        private String nearbyFirst = "0";
        /**
         * Null until set; unlike nearbyFirst and dontMatchMe, it has no default.
         */
        private String sex;
        private String dontMatchMe = "0";
        /**
         * ageStart and ageEnd start at 0 and are stored as given; nothing here keeps ageStart at
         * or below ageEnd.
         */
        private int ageStart;
        private int ageEnd;

        public String getNearbyFirst() {
            return nearbyFirst;
        }

        /**
         * Any string is accepted, including values other than the default "0".
         */
        public void setNearbyFirst(String nearbyFirst) {
            this.nearbyFirst = nearbyFirst;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getDontMatchMe() {
            return dontMatchMe;
        }

        public void setDontMatchMe(String dontMatchMe) {
            this.dontMatchMe = dontMatchMe;
        }

        public int getAgeStart() {
            return ageStart;
        }

        public void setAgeStart(int ageStart) {
            this.ageStart = ageStart;
        }

        public int getAgeEnd() {
            return ageEnd;
        }

        public void setAgeEnd(int ageEnd) {
            this.ageEnd = ageEnd;
        }
    }
}
