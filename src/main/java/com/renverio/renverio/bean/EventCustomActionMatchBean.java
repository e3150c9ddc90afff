/*
 * Holds a user id and a matching flag with no setters, so only reflection can fill them.
 */
package com.renverio.renverio.bean;

public class EventCustomActionMatchBean {
    private String userid;
    private boolean isMatching;

    public String getUserid() {
        return userid;
    }

    public boolean isMatching() {
        return isMatching;
    }
}
