/*
 * A read-only result for the end of an auction. It pairs two BasicUserInfoBean records, auctorData
 * and winnerData, with content text, an int count, the gift and magic item ids, and an int code.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RoomAuctionEnd {
    private BasicUserInfoBean auctorData;
    private BasicUserInfoBean winnerData;
    private String content;
    private int count;
    private String giftId;
    private String magicItemId;
    /**
     * code is a plain int, so an absent value reads as 0.
     */
    private int code;

    public BasicUserInfoBean getAuctorData() {
        return auctorData;
    }

    public BasicUserInfoBean getWinnerData() {
        return winnerData;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getMagicItemId() {
        return magicItemId;
    }

    public int getCode() {
        return code;
    }
}
