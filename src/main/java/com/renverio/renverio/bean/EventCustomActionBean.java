/*
 * Carries an int action and an optional JSON string. The one-argument constructor leaves json
 * null, so getJson results need a null check.
 */
package com.renverio.renverio.bean;

public class EventCustomActionBean {
    private int action;
    private String json;

    public EventCustomActionBean() {
    }

    public EventCustomActionBean(int action) {
        this.action = action;
    }

    public EventCustomActionBean(int action, String json) {
        this.action = action;
        this.json = json;
    }

    public int getAction() {
        return action;
    }

    public String getJson() {
        return json;
    }
}
