/*
 * Broadcast message made of text, an icon that may be drawn as a circle, an int duration, and an
 * optional Jump holding a dtid, roomId and roomType. getJump returns null when no jump was
 * supplied, so callers must check it before reading its fields.
 */
package com.renverio.renverio.bean;

public class GlobalBroadcast {
    private String msg;
    private boolean isCircleIcon;
    private String icon;
    private GlobalBroadcast.Jump jump;
    private int duration;

    public String getMsg() {
        return msg;
    }

    public boolean isCircleIcon() {
        return isCircleIcon;
    }

    public String getIcon() {
        return icon;
    }

    public GlobalBroadcast.Jump getJump() {
        return jump;
    }

    public int getDuration() {
        return duration;
    }

    public static class Jump {
        private String dtid;
        private String roomId;
        private String roomType;

        public String getDtid() {
            return dtid;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomType() {
            return roomType;
        }
    }
}
