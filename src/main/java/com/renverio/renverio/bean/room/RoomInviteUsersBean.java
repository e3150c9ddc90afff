package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomInviteUsersBean {
    private List<String> userids;

    public List<String> getUserids() {
        return userids;
    }
}
