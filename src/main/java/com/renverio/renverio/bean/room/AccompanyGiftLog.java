package com.renverio.renverio.bean.room;

import java.util.List;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class AccompanyGiftLog {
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

    private List<LogBean> list;

    public List<LogBean> getList() {
        return list;
    }
}
