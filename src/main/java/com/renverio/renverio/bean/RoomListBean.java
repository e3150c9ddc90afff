/*
 * List of room entries; the list itself is not a ResponseBean, but each RoomBean entry extends
 * one. An entry holds the room _id, a password flag, an optional nested RoomBlessBean, owner info,
 * a follow flag and a title. Owner, follow state and title have setters, so a caller can update an
 * entry in place without rebuilding the list.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomListBean {
    private List<RoomListBean.RoomBean> list;

    public List<RoomListBean.RoomBean> getList() {
        return list;
    }

    public static class RoomBean extends ResponseBean {
        private RoomBlessBean blessData;
        private String _id;
        private boolean isPassword;
        private RoomUserInfoBean roomOwner;
        private boolean isFollow;
        private String title;

        public RoomBlessBean getBlessData() {
            return blessData;
        }

        public String get_id() {
            return _id;
        }

        public boolean isPassword() {
            return isPassword;
        }

        public RoomUserInfoBean getRoomOwner() {
            return roomOwner;
        }

        public void setRoomOwner(RoomUserInfoBean roomOwner) {
            this.roomOwner = roomOwner;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
