/*
 * The base for room command messages, holding a cmd name, room and user ids, a message and two
 * error flags.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdBaseBean {
    private String roomid;
    private boolean isAlertError;
    /**
     * exitRoom is a boxed Boolean, so null stays distinct from false.
     */
    private Boolean exitRoom;
    private String msg;
    private String userid;
    private String cmd;

    public RoomCmdBaseBean(String cmd) {
        this.cmd = cmd;
    }

    /**
     * This constructor leaves cmd null. Subclasses pass a fixed name through the other
     * constructor.
     */
    public RoomCmdBaseBean() {
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public boolean isAlertError() {
        return isAlertError;
    }

    public Boolean getExitRoom() {
        return exitRoom;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserid() {
        return userid;
    }
}
