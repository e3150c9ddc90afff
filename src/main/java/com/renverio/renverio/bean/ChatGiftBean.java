/*
 * Extends GiftBean with a receiver name, a receiver id and a count for a gift sent in chat.
 */
package com.renverio.renverio.bean;

public class ChatGiftBean extends GiftBean {
    private String receiver;
    private int count;
    private String receiverId;

    public ChatGiftBean() {
    }

    /**
     * Copies twelve fields straight from the given gift; receiver, receiverId and count keep their
     * defaults until set. A field added to GiftBean is not carried over unless it is also copied
     * here. A null gift throws NullPointerException on the first read.
     */
    public ChatGiftBean(GiftBean gift) {
        _id = gift._id;
        name = gift.name;
        img = gift.img;
        coin = gift.coin;
        state = gift.state;
        order = gift.order;
        effect = gift.effect;
        fullscreen = gift.fullscreen;
        showCondition = gift.showCondition;
        allRoomUsersVisible = gift.allRoomUsersVisible;
        typeid = gift.typeid;
        coinType = gift.coinType;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
