package com.renverio.renverio.bean;

public class AvChatEventBean {
    private String type;
    private ChatGiftBean gift;
    private CardConfigBean cardInfo;
    private String content;
    private int width;
    private int height;

    public void setType(String type) {
        this.type = type;
    }

    public void setGift(ChatGiftBean gift) {
        this.gift = gift;
    }

    public void setCardInfo(CardConfigBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public ChatGiftBean getGift() {
        return gift;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public CardConfigBean getCardInfo() {
        return cardInfo;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
