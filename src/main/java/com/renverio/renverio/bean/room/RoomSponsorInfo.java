/*
 * Read-only data for one sponsor: an id, head, head frame, nickname and isFollow; isFollow is an
 * int, not a boolean, so callers compare numbers.
 */
package com.renverio.renverio.bean.room;

public class RoomSponsorInfo {
    private String _id;
    private String head;
    private String headFrame;
    private String nickname;
    private int isFollow;

    public String get_id() {
        return _id;
    }

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
