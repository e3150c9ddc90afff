/*
 * Server response whose only own field is a userid string.
 */
package com.renverio.renverio.bean;

public class AccountNewBean extends ResponseBean {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
