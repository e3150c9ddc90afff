/*
 * A broadcast command whose cmd is always "broadcast", whichever constructor is used. It carries
 * optional payload fields for text, an emoji id, a gift id and count, and the sending user,
 * alongside a type string.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class GameCmdBroadcastBean extends GameCmdBaseBean {
    private String content;
    private String emojiId;
    private BasicUserInfoBean user;
    private String _uid;
    private String type;
    private String giftId;
    private int giftCount;

    /**
     * Leaves type null. Neither _uid nor type has a setter, so this form can never set them.
     */
    public GameCmdBroadcastBean() {
        super("broadcast");
    }

    /** A broadcast of a type (msg, emoji, gift, clear, like, ...), which the others read from its type. */
    public GameCmdBroadcastBean(String type) {
        super("broadcast");
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public void setUser(BasicUserInfoBean user) {
        this.user = user;
    }

    public String get_uid() {
        return _uid;
    }

    public String getType() {
        return type;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    /**
     * giftCount is a primitive int, so an unset count reads as 0 rather than null.
     */
    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
