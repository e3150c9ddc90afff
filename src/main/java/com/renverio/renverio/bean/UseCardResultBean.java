/*
 * Response whose only payload is a single data string.
 */
package com.renverio.renverio.bean;

public class UseCardResultBean extends ResponseBean {
    private String data;

    public String getData() {
        return data;
    }
}
