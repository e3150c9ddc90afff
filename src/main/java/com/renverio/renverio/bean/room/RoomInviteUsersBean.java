/*
 * Response that carries a list of user id strings; the list has no setter here and can be null.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomInviteUsersBean extends ResponseBean {
    private List<String> userids;

    public List<String> getUserids() {
        return userids;
    }
}
