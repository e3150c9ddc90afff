/*
 * Response type that carries a list of per-room statistics records; the outer list and every
 * nested field have only getters, so nothing in this class assigns them.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomStatisticsListBean extends ResponseBean {
    /**
     * Null until assigned, so callers reading getList must allow for a missing list.
     */
    private List<RoomStatisticsListBean.RoomStatisticsBean> list;

    public List<RoomStatisticsListBean.RoomStatisticsBean> getList() {
        return list;
    }

    /**
     * One room's figures: live times, gift count and value, seated and entering user counts, a
     * start timestamp held as a long, a duration in seconds and a float leave rate.
     */
    public static class RoomStatisticsBean {
        private String roomId;
        private int roomLiveTimes;
        private int totalGiftCount;
        private int totalGiftValue;
        private long startTs;
        private int liveSeconds;
        private int takeASeatUserCount;
        private int enterRoomUserCount;
        private float leaveRate;

        public String getRoomId() {
            return roomId;
        }

        public int getRoomLiveTimes() {
            return roomLiveTimes;
        }

        public int getTotalGiftCount() {
            return totalGiftCount;
        }

        public int getTotalGiftValue() {
            return totalGiftValue;
        }

        public long getStartTs() {
            return startTs;
        }

        public int getLiveSeconds() {
            return liveSeconds;
        }

        public int getTakeASeatUserCount() {
            return takeASeatUserCount;
        }

        public int getEnterRoomUserCount() {
            return enterRoomUserCount;
        }

        public float getLeaveRate() {
            return leaveRate;
        }
    }
}
