/*
 * Server response whose only own field is an _id string.
 */
package com.renverio.renverio.bean;

public class ApplyFriendBean extends ResponseBean {
    private String _id;

    public String get_id() {
        return _id;
    }
}
