/*
 * Holds one request to join a family: the requesting user's data, the request's id and its state,
 * which is the only field with a setter.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class FamilyJoinRequestBean {
    private BasicUserInfoBean userData;
    private String _id;
    private String state;

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String get_id() {
        return _id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
