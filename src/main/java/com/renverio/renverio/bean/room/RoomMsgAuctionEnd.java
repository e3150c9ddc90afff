/*
 * Mutable record of an auction result: the auctor's id and name, a content text, a count, and two
 * item ids, giftId and magicItemId. Each field has a plain getter and setter with no checks.
 */
package com.renverio.renverio.bean.room;

public class RoomMsgAuctionEnd {
    private String giftId;
    private String magicItemId;
    private String auctorName;
    private String content;
    /**
     * Primitive, so it reads 0 when never set, while the string fields read null.
     */
    private int count;
    private String auctorId;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getMagicItemId() {
        return magicItemId;
    }

    public void setMagicItemId(String magicItemId) {
        this.magicItemId = magicItemId;
    }

    public String getAuctorName() {
        return auctorName;
    }

    public void setAuctorName(String auctorName) {
        this.auctorName = auctorName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAuctorId() {
        return auctorId;
    }

    public void setAuctorId(String auctorId) {
        this.auctorId = auctorId;
    }
}
