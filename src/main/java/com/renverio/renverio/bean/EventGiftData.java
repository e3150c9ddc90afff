/*
 * Carries gift details for an event; count defaults to 0. img and coin have setters but no
 * getters, so this class gives no way to read them back.
 */
package com.renverio.renverio.bean;

public class EventGiftData {
    private String giftId;
    private String content;
    private int count;
    private String img;
    private int coin;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
