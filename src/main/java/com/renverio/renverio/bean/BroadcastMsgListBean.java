/*
 * Holds one broadcast message as a read-only nested type; the outer class has no members and only
 * groups BroadcastMsgBean.
 */
package com.renverio.renverio.bean;

public class BroadcastMsgListBean {
    /**
     * Has no setters or constructor, so only reflection can fill the fields; any unset field stays
     * null or 0.
     */
    public static class BroadcastMsgBean {
        private BasicUserInfoBean roomOwner;
        private String msg;
        private long time;
        private String type;

        public BasicUserInfoBean getRoomOwner() {
            return roomOwner;
        }

        public String getMsg() {
            return msg;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
