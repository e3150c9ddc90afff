/*
 * Pairs a target account with an int state. Neither changes after construction, and the
 * no-argument form leaves them null and 0.
 */
package com.renverio.renverio.bean;

public class EventAvchatBean {
    private String targetAccount;
    private int state;

    public EventAvchatBean() {
    }

    public EventAvchatBean(String targetAccount, int state) {
        this.targetAccount = targetAccount;
        this.state = state;
    }

    public String getTargetAccount() {
        return targetAccount;
    }

    public int getState() {
        return state;
    }
}
