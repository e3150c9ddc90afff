/*
 * ResponseBean subclass carrying one token string.
 */
package com.renverio.renverio.bean;

public class AliSuthTokenBean extends ResponseBean {
    private String token;

    public String getToken() {
        return token;
    }
}
