package com.renverio.renverio.nim.custom;

/**
 * A friend request and whether it was agreed to.
 */
public class CustomApplyFriendAttachment extends CustomAttachment {

    private String _id;

    private boolean agree;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }
}
