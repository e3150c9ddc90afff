/*
 * Carries group, user and room ids plus type, head and nickname as Strings. groupId and userid can
 * be read and written; roomid, type, head and nickname have setters only, so they cannot be read
 * back through this class.
 */
package com.renverio.renverio.bean.family;

public class CustomTransparentFamilyRoom {
    private String groupId;
    private String userid;
    private String roomid;
    private String type;
    private String head;
    private String nickname;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
