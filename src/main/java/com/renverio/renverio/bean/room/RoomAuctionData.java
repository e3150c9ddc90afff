/*
 * A read-only auction record holding four strings: a gift id, a magic item id, content text and
 * the auction id.
 */
package com.renverio.renverio.bean.room;

public class RoomAuctionData {
    private String giftId;
    private String magicItemId;
    private String content;
    private String auctionId;

    public String getGiftId() {
        return giftId;
    }

    public String getMagicItemId() {
        return magicItemId;
    }

    public String getContent() {
        return content;
    }

    public String getAuctionId() {
        return auctionId;
    }
}
