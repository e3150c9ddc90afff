/*
 * Holds a list of AccompanyGift entries, each describing one gift record: its sender as a
 * RoomUserInfoBean, a gift id, a count, a message, timestamps and second counters. Most fields are
 * read only through getters. _id, isCanTake, companionStartTs and takeExpireAt also have setters,
 * so callers can update an entry in place after it is built.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class AccompanyGiftList {
    private List<AccompanyGiftList.AccompanyGift> list;

    public List<AccompanyGiftList.AccompanyGift> getList() {
        return list;
    }

    /**
     * Timestamps are kept as long values (createTs, companionStartTs, takeExpireAt), while the
     * counters seconds and companionSeconds are int. Unset fields default to 0, false or null.
     */
    public static class AccompanyGift {
        private RoomUserInfoBean fromUserData;
        private String giftId;
        private int count;
        private String _id;
        private String message;
        private long createTs;
        private int total;
        private int seconds;
        private boolean isFinished;
        private int companionSeconds;
        private boolean isCanTake;
        private long companionStartTs;
        private long takeExpireAt;

        public RoomUserInfoBean getFromUserData() {
            return fromUserData;
        }

        public String getGiftId() {
            return giftId;
        }

        public int getCount() {
            return count;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getMessage() {
            return message;
        }

        public long getCreateTs() {
            return createTs;
        }

        public int getTotal() {
            return total;
        }

        public int getSeconds() {
            return seconds;
        }

        public boolean isFinished() {
            return isFinished;
        }

        public int getCompanionSeconds() {
            return companionSeconds;
        }

        public boolean isCanTake() {
            return isCanTake;
        }

        /**
         * The setter drops the is prefix, so this property's pair is isCanTake and setCanTake.
         */
        public void setCanTake(boolean isCanTake) {
            this.isCanTake = isCanTake;
        }

        public long getCompanionStartTs() {
            return companionStartTs;
        }

        public void setCompanionStartTs(long companionStartTs) {
            this.companionStartTs = companionStartTs;
        }

        public void setTakeExpireAt(long takeExpireAt) {
            this.takeExpireAt = takeExpireAt;
        }
    }
}
