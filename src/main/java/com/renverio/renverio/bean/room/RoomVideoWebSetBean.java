/*
 * A record of an id, a name, the owner's user data, an integer hot value and a cover string; every
 * field has only a getter, and there is no constructor or setter.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RoomVideoWebSetBean {
    private String _id;
    private String name;
    private BasicUserInfoBean userData;
    private int hotValue;
    private String cover;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public int getHotValue() {
        return hotValue;
    }

    public String getCover() {
        return cover;
    }
}
