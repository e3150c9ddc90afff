/*
 * Holds a page of comments plus an optional best comment, with CommentBean as the element type.
 * CommentBean can travel both through Java serialization and through an Android Parcel. The Parcel
 * constructor and writeToParcel must list fields in the same order. Replies are nested CommentBean
 * lists, so a comment tree is written and read recursively through writeValue and readValue.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class CommentListBean extends ResponseBean implements Serializable {
    /**
     * Fixed version for Java serialization; changing it makes instances serialized earlier fail to
     * load.
     */
    private static final long serialVersionUID = 1L;
    private List<CommentListBean.CommentBean> list;
    /**
     * Kept apart from list; nothing here checks whether the same comment also appears in list.
     */
    private CommentListBean.CommentBean bestComment;

    public List<CommentListBean.CommentBean> getList() {
        return list;
    }

    public CommentListBean.CommentBean getBestComment() {
        return bestComment;
    }

    /**
     * Serializable for Java streams and Parcelable for Android, with both paths covering the same
     * fields.
     */
    public static class CommentBean extends ResponseBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private String _id;
        private boolean isPressLike;
        private int likeValue;
        private String giftId;
        private String content;
        private List<String> images;
        private String voice;
        private UserInfoBean userData;
        private int floor;
        private long time;
        /**
         * Elements are CommentBean again, so replies can nest, and every level is marshalled by
         * the same code.
         */
        private List<CommentListBean.CommentBean> replys;
        private int replyCount;
        private boolean isBestComment;
        private String replyCommentId;
        private String replyUid;

        public CommentBean() {
        }

        public String get_id() {
            return _id;
        }

        public boolean isPressLike() {
            return isPressLike;
        }

        public void setPressLike(boolean isPressLike) {
            this.isPressLike = isPressLike;
        }

        public int getLikeValue() {
            return likeValue;
        }

        public void setLikeValue(int likeValue) {
            this.likeValue = likeValue;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public UserInfoBean getUserData() {
            return userData;
        }

        public int getFloor() {
            return floor;
        }

        public long getTime() {
            return time;
        }

        public List<CommentListBean.CommentBean> getReplys() {
            return replys;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public boolean isBestComment() {
            return isBestComment;
        }

        public void setBestComment(boolean isBestComment) {
            this.isBestComment = isBestComment;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public String getReplyUid() {
            return replyUid;
        }

        @SuppressWarnings("unchecked")
        protected CommentBean(Parcel in) {
            // The reading order mirrors writeToParcel exactly; any mismatch shifts every later
            // value.
            this();
            _id = in.readString();
            // Booleans are stored as one byte, 1 or 0; any nonzero byte reads back as true.
            isPressLike = in.readByte() != 0;
            likeValue = in.readInt();
            giftId = in.readString();
            content = in.readString();
            // Pairs with writeStringList; a null list written there reads back as null.
            images = in.createStringArrayList();
            voice = in.readString();
            // readValue first reads the type tag that writeValue stored, then rebuilds the object
            // with this class loader. The cast fails if the stored value was not a UserInfoBean.
            userData = (UserInfoBean) in.readValue(CommentBean.class.getClassLoader());
            floor = in.readInt();
            time = in.readLong();
            // The list is rebuilt element by element, and each CommentBean comes back through
            // CREATOR. The cast is unchecked because the element type is not recorded.
            replys = (List<CommentListBean.CommentBean>) in.readValue(CommentBean.class.getClassLoader());
            replyCount = in.readInt();
            isBestComment = in.readByte() != 0;
            replyCommentId = in.readString();
            replyUid = in.readString();
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(_id);
            dest.writeByte((byte) (isPressLike ? 1 : 0));
            dest.writeInt(likeValue);
            dest.writeString(giftId);
            dest.writeString(content);
            dest.writeStringList(images);
            dest.writeString(voice);
            // writeValue records a type tag before the value so readValue can rebuild it. userData
            // must be of a type writeValue supports, or marshalling throws at runtime.
            dest.writeValue(userData);
            dest.writeInt(floor);
            dest.writeLong(time);
            // Each reply is written through its own writeToParcel, so a deep reply tree grows the
            // parcel recursively.
            dest.writeValue(replys);
            dest.writeInt(replyCount);
            dest.writeByte((byte) (isBestComment ? 1 : 0));
            dest.writeString(replyCommentId);
            dest.writeString(replyUid);
        }

        /**
         * Android uses this to rebuild CommentBean instances, including the nested ones inside
         * replys.
         */
        public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
            @Override
            public CommentBean createFromParcel(Parcel in) {
                return new CommentBean(in);
            }

            @Override
            public CommentBean[] newArray(int size) {
                return new CommentBean[size];
            }
        };
    }
}
