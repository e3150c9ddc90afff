/*
 * Response listing gift records. Each record names a sender, both as basic user info and as a bare
 * senderUid, and a receiver. It also gives the gift's name, image and description, a giftId or
 * magicItemId, a count and a time held as a long. Records are read-only through getters, and
 * nothing here checks that the two sender fields agree or which id is set.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class GiftLogListBean extends ResponseBean {
    private List<GiftLogListBean.GiftLogBean> list;

    public List<GiftLogListBean.GiftLogBean> getList() {
        return list;
    }

    public static class GiftLogBean {
        private BasicUserInfoBean senderUserData;
        private String desc;
        private String name;
        private String img;
        private String giftId;
        private String magicItemId;
        private String senderUid;
        /**
         * Stored as a long, exactly as received; its unit is not fixed here.
         */
        private long time;
        private int count;
        private BasicUserInfoBean receiverData;

        public BasicUserInfoBean getSenderUserData() {
            return senderUserData;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getMagicItemId() {
            return magicItemId;
        }

        public String getSenderUid() {
            return senderUid;
        }

        public long getTime() {
            return time;
        }

        public int getCount() {
            return count;
        }

        public BasicUserInfoBean getReceiverData() {
            return receiverData;
        }
    }
}
