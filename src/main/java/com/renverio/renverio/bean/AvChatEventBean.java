/*
 * Mutable event record: a type string, gift and cardInfo payloads, content text, and a width and
 * height. Every field has a getter and a setter, so it can be built up step by step and read back
 * later.
 */
package com.renverio.renverio.bean;

public class AvChatEventBean {
    private String type;
    private ChatGiftBean gift;
    private CardConfigBean cardInfo;
    private String content;
    /**
     * width and height stay 0 unless set.
     */
    private int width;
    private int height;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChatGiftBean getGift() {
        return gift;
    }

    public void setGift(ChatGiftBean gift) {
        this.gift = gift;
    }

    public CardConfigBean getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardConfigBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
