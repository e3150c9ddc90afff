package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

/**
 * One entry in an auction queue: a flag for whether it is auctioning, the RoomUserInfoBean of its
 * user, and a nested AuctionData holding content text. The flag and the user have setters, so
 * callers can update an entry in place, while auctionData can only be read.
 */
public class RoomAuctionQueue {
    private boolean isAuctioning;
    private RoomUserInfoBean userData;
    private RoomAuctionQueue.AuctionData auctionData;

    public boolean isAuctioning() {
        return isAuctioning;
    }

    public void setAuctioning(boolean isAuctioning) {
        this.isAuctioning = isAuctioning;
    }

    public RoomUserInfoBean getUserData() {
        return userData;
    }

    public void setUserData(RoomUserInfoBean userData) {
        this.userData = userData;
    }

    public RoomAuctionQueue.AuctionData getAuctionData() {
        return auctionData;
    }

    public static class AuctionData {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
