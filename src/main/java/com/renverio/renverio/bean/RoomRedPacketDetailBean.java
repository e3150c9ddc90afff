/*
 * Response describing one red packet and the takes from it. redbag holds the sender, count, coin,
 * fetchCount and fetchCoin. fetchLogs lists each take with its user id, coins received, time and
 * an isMax flag.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomRedPacketDetailBean extends ResponseBean {
    private RoomRedPacketDetailBean.RedbagBean redbag;
    private List<RoomRedPacketDetailBean.FetchLogs> fetchLogs;

    public RoomRedPacketDetailBean.RedbagBean getRedbag() {
        return redbag;
    }

    public List<RoomRedPacketDetailBean.FetchLogs> getFetchLogs() {
        return fetchLogs;
    }

    public static class FetchLogs {
        private String userid;
        private int getCoin;
        private boolean isMax;
        private BasicUserInfoBean userData;
        private long time;

        public String getUserid() {
            return userid;
        }

        public int getGetCoin() {
            return getCoin;
        }

        public boolean isMax() {
            return isMax;
        }

        /**
         * isMax is the only settable field in this file, which lets a caller overwrite the flag on
         * a log entry after the response has been read.
         */
        public void setMax(boolean isMax) {
            this.isMax = isMax;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public long getTime() {
            return time;
        }
    }

    public static class RedbagBean {
        private BasicUserInfoBean userData;
        private int fetchCount;
        private int count;
        private int coin;
        private int fetchCoin;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public int getFetchCount() {
            return fetchCount;
        }

        public int getCount() {
            return count;
        }

        public int getCoin() {
            return coin;
        }

        public int getFetchCoin() {
            return fetchCoin;
        }
    }
}
