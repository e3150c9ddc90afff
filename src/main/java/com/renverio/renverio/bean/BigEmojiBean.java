/*
 * Entry with an id, an emojiId, a title and an int resId. The four-argument constructor takes
 * title before resId, which is the reverse of the field order, so arguments must follow the
 * constructor.
 */
package com.renverio.renverio.bean;

public class BigEmojiBean {
    private String id;
    private String emojiId;
    private int resId;
    private String title;

    public BigEmojiBean(String id, String emojiId, String title, int resId) {
        this.id = id;
        this.emojiId = emojiId;
        this.title = title;
        this.resId = resId;
    }

    public BigEmojiBean() {
    }

    public String getId() {
        return id;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
