/*
 * Punishment message whose title, content, msg and changeValue Gson writes under those names.
 */
package com.renverio.renverio.nim.custom;

/**
 * A punishment notice and the change to the user's score.
 */
public class CustomSystemPunishmentAttachment extends CustomAttachment {

    private String title;

    private String content;

    private String msg;

    /**
     * This is an int, so it can carry a negative change; when unset it goes out as 0 rather than
     * being omitted.
     */
    private int changeValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(int changeValue) {
        this.changeValue = changeValue;
    }
}
