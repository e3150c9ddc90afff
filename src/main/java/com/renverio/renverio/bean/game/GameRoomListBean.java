/*
 * Response carrying a list of room summaries: id, type, owner, title, video name, online count,
 * password flag and ready state.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class GameRoomListBean extends ResponseBean {
    private List<GameRoomBean> list;

    public List<GameRoomBean> getList() {
        return list;
    }

    public void setList(List<GameRoomBean> list) {
        this.list = list;
    }

    /**
     * Inside this file, this nested GameRoomBean shadows the Parcelable GameRoomBean of the same
     * package, so the list holds these summaries and not that class.
     */
    public static class GameRoomBean {
        private String _id;
        private String type;
        private BasicUserInfoBean roomOwner;
        private String title;
        private String videoName;
        private int onlineUserCount;
        private boolean isPassword;
        private String ready;

        public String get_id() {
            return _id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public BasicUserInfoBean getRoomOwner() {
            return roomOwner;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getOnlineUserCount() {
            return onlineUserCount;
        }

        public boolean isPassword() {
            return isPassword;
        }

        /**
         * ready is a string, and isReady is true only when it is exactly "1", so null or any other
         * value reads false.
         */
        public boolean isReady() {
            return "1".equals(ready);
        }
    }
}
