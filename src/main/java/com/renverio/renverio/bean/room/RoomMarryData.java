/*
 * Wraps RoomMiaiMatchBean, a read-only pair of user ids, uid1 and uid2, with an int value;
 * RoomInfo uses it in marryMatchUsers and matchedDict.
 */
package com.renverio.renverio.bean.room;

public class RoomMarryData {
    public static class RoomMiaiMatchBean {
        private String uid1;
        private String uid2;
        private int value;

        public String getUid1() {
            return uid1;
        }

        public String getUid2() {
            return uid2;
        }

        public int getValue() {
            return value;
        }
    }
}
