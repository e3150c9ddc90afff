package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomAuctionQueue {
    private boolean isAuctioning;
    private RoomUserInfoBean userData;
    private RoomAuctionQueue.AuctionData auctionData;

    public void setAuctioning(boolean isAuctioning) {
        this.isAuctioning = isAuctioning;
    }

    public RoomUserInfoBean getUserData() {
        return userData;
    }

    public boolean isAuctioning() {
        return isAuctioning;
    }

    public RoomAuctionQueue.AuctionData getAuctionData() {
        return auctionData;
    }

    public void setUserData(RoomUserInfoBean userData) {
        this.userData = userData;
    }

    public static class AuctionData {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
