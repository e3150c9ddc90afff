/*
 * A list of Record entries, each one dice call with its round, its position, the calling
 * BasicUserInfoBean, the called count and point, and a pure flag. All fields are read only.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class RoomDiceCallRecordBean {
    private List<RoomDiceCallRecordBean.Record> list;

    public List<RoomDiceCallRecordBean.Record> getList() {
        return list;
    }

    /**
     * Carries the same count, point and isPure as RoomCmdDiceCallPointBean, adding round, position
     * and user.
     */
    public static class Record {
        private int round;
        private int position;
        private BasicUserInfoBean user;
        private int count;
        private int point;
        private boolean isPure;

        public int getRound() {
            return round;
        }

        public int getPosition() {
            return position;
        }

        public BasicUserInfoBean getUser() {
            return user;
        }

        public int getCount() {
            return count;
        }

        public int getPoint() {
            return point;
        }

        public boolean isPure() {
            return isPure;
        }
    }
}
