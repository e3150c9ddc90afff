/*
 * Carries an expiry flag and an id string, each with only a getter.
 */
package com.renverio.renverio.bean.room;

public class TTSSDKToken {
    private boolean isExpire;
    private String id;

    public boolean isExpire() {
        return isExpire;
    }

    public String getId() {
        return id;
    }
}
