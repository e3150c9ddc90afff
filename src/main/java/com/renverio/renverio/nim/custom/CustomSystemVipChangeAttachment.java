/*
 * VIP change message; Gson writes title and msg under those keys and leaves out either one that is
 * null.
 */
package com.renverio.renverio.nim.custom;

/**
 * A notice of a VIP level change.
 */
public class CustomSystemVipChangeAttachment extends CustomAttachment {

    private String title;

    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
