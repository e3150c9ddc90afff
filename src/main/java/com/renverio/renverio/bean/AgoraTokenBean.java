/*
 * ResponseBean subclass that adds a single token string.
 */
package com.renverio.renverio.bean;

public class AgoraTokenBean extends ResponseBean {
    private String token;

    public String getToken() {
        return token;
    }
}
