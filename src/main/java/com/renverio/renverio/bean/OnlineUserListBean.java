/*
 * Response listing online users, each as a flat OnlineUserBean rather than a BasicUserInfoBean. An
 * entry holds an id, head and headFrame, a nickname, a vip value, an isWoman flag, a text sign, a
 * tip message, onlineTs, room presence with roomData, a title, an onlineTag and dongtai images.
 * All fields are read-only through getters.
 */
package com.renverio.renverio.bean;

import com.renverio.renverio.bean.user.TrendImgBean;
import com.renverio.renverio.bean.user.UserTagBean;
import java.util.List;

public class OnlineUserListBean extends ResponseBean {
    private List<OnlineUserListBean.OnlineUserBean> users;

    public List<OnlineUserListBean.OnlineUserBean> getUsers() {
        return users;
    }

    public static class OnlineUserBean {
        private String _id;
        private String head;
        private String headFrame;
        private String nickname;
        private int vip;
        private boolean isWoman;
        private String textSign;
        private String tipMsg;
        /**
         * A float held as received; its unit is not fixed here.
         */
        private float onlineTs;
        /**
         * isInRoom and roomData are separate values, and nothing here makes roomData null when
         * isInRoom is false, so check both the flag and for null.
         */
        private boolean isInRoom;
        private RoomDataBean roomData;
        private String title;
        private UserTagBean onlineTag;
        /**
         * Holds TrendImgBean objects, unlike the plain strings that OtherUserInfo uses under the
         * same name.
         */
        private List<TrendImgBean> dongtaiImgs;

        public String get_id() {
            return _id;
        }

        public String getHead() {
            return head;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVip() {
            return vip;
        }

        public boolean isWoman() {
            return isWoman;
        }

        public String getTextSign() {
            return textSign;
        }

        public String getTipMsg() {
            return tipMsg;
        }

        public float getOnlineTs() {
            return onlineTs;
        }

        public boolean isInRoom() {
            return isInRoom;
        }

        public RoomDataBean getRoomData() {
            return roomData;
        }

        public String getTitle() {
            return title;
        }

        public UserTagBean getOnlineTag() {
            return onlineTag;
        }

        public List<TrendImgBean> getDongtaiImgs() {
            return dongtaiImgs;
        }
    }
}
