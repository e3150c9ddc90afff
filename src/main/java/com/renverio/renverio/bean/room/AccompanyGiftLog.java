/*
 * A list of LogBean entries, each tying a RoomUserInfoBean to a long time value and a gift id.
 * Every field is exposed through a getter only.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class AccompanyGiftLog {
    private List<AccompanyGiftLog.LogBean> list;

    public List<AccompanyGiftLog.LogBean> getList() {
        return list;
    }

    public static class LogBean {
        private RoomUserInfoBean userData;
        private long time;
        private String giftId;

        public RoomUserInfoBean getUserData() {
            return userData;
        }

        public long getTime() {
            return time;
        }

        public String getGiftId() {
            return giftId;
        }
    }
}
