/*
 * A read-only bid update carrying two int counts, nowCount and addCount, and the BasicUserInfoBean
 * of the user they belong to.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RoomAuctionBidding {
    private int nowCount;
    private int addCount;
    private BasicUserInfoBean userData;

    public int getNowCount() {
        return nowCount;
    }

    public int getAddCount() {
        return addCount;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }
}
