package com.renverio.renverio.nim.custom;

/**
 * A request to help with a wish (the gift and how many).
 */
public class CustomWishHelpAttachment extends CustomAttachment {

    private String giftImg;

    private int count;

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
