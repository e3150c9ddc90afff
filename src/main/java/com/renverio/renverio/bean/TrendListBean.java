/*
 * Holds a page of trend posts and moves single posts between components. The outer class is a
 * Serializable response with a post list and a per-page count; each TrendBean is both Parcelable
 * and Serializable and nests a Video, a user record and a TrendNewUserList. writeToParcel and the
 * Parcel constructor walk the 26 post fields in one shared order, so the two must change together.
 * The three nested objects go through writeValue and readValue, which tag each value with its kind
 * so it can be rebuilt, null included.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class TrendListBean extends ResponseBean implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization keep reading stored instances after
     * compatible class changes; changing it makes data written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    private List<TrendListBean.TrendBean> list;
    /**
     * An int reported alongside the list; it is not derived from list.size() anywhere in this
     * class.
     */
    private int countWithPage;

    public List<TrendListBean.TrendBean> getList() {
        return list;
    }

    /**
     * Stores the given reference, not a copy, so later changes to that list show up here.
     */
    public void setList(List<TrendListBean.TrendBean> list) {
        this.list = list;
    }

    public int getCountWithPage() {
        return countWithPage;
    }

    public void setCountWithPage(int countWithPage) {
        this.countWithPage = countWithPage;
    }

    /**
     * Parcelable and Serializable are independent paths: Java serialization picks up new fields on
     * its own, but a field survives parceling only if it is added to both writeToParcel and the
     * Parcel constructor.
     */
    public static class TrendBean extends ResponseBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private String _id;
        private String voice;
        private boolean isPlay;
        private boolean isPressLike;
        private int likeValue;
        private int hotValue;
        private boolean isTop;
        private int commentCount;
        private long time;
        private String content;
        private String giftCode;
        private String voiceCover;
        private long voiceSeconds;
        /**
         * A null list survives parceling, since writeStringList writes a negative length for null
         * and createStringArrayList returns null when it reads one.
         */
        private List<String> images;
        private TrendListBean.Video video;
        private String topicId;
        private String topicName;
        private String giftId;
        private int giftCount;
        private UserInfoBean userData;
        private TrendNewUserList newUserList;
        private String setTop;
        private boolean isOnlySelfVisible;
        private int visibleLimit;
        private boolean isReview;
        private boolean isCodeManual;

        public TrendBean() {
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean isPlay) {
            this.isPlay = isPlay;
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

        public int getHotValue() {
            return hotValue;
        }

        public boolean isTop() {
            return isTop;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public long getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public String getVoiceCover() {
            return voiceCover;
        }

        public long getVoiceSeconds() {
            return voiceSeconds;
        }

        public void setVoiceSeconds(long voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public List<String> getImages() {
            return images;
        }

        public TrendListBean.Video getVideo() {
            return video;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getGiftId() {
            return giftId;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public UserInfoBean getUserData() {
            return userData;
        }

        public void setUserData(UserInfoBean userData) {
            this.userData = userData;
        }

        public TrendNewUserList getNewUserList() {
            return newUserList;
        }

        public void setNewUserList(TrendNewUserList newUserList) {
            this.newUserList = newUserList;
        }

        public void setSetTop(String setTop) {
            this.setTop = setTop;
        }

        public boolean isOnlySelfVisible() {
            return isOnlySelfVisible;
        }

        public int getVisibleLimit() {
            return visibleLimit;
        }

        public void setVisibleLimit(int visibleLimit) {
            this.visibleLimit = visibleLimit;
        }

        public boolean isReview() {
            return isReview;
        }

        public boolean isCodeManual() {
            return isCodeManual;
        }

        /**
         * Reads in the order writeToParcel writes, and each pair must match in type as well as
         * position; an int read where a long was written consumes the wrong number of bytes and
         * misreads everything after it.
         */
        protected TrendBean(Parcel in) {
            this();
            _id = in.readString();
            voice = in.readString();
            // Any nonzero byte reads as true, matching the 1 or 0 written for each flag.
            isPlay = in.readByte() != 0;
            isPressLike = in.readByte() != 0;
            likeValue = in.readInt();
            hotValue = in.readInt();
            isTop = in.readByte() != 0;
            commentCount = in.readInt();
            time = in.readLong();
            content = in.readString();
            giftCode = in.readString();
            voiceCover = in.readString();
            voiceSeconds = in.readLong();
            // Pairs with writeStringList, rebuilding an ArrayList of strings, or null if null was
            // written.
            images = in.createStringArrayList();
            // readValue returns Object, so the result is cast; the class loader lets it resolve
            // the written class, and a different type at this position would throw
            // ClassCastException.
            video = (TrendListBean.Video) in.readValue(TrendBean.class.getClassLoader());
            topicId = in.readString();
            topicName = in.readString();
            giftId = in.readString();
            giftCount = in.readInt();
            // Same pattern as the video: the kind recorded by writeValue decides what comes back,
            // and the cast must match what was written at this position.
            userData = (UserInfoBean) in.readValue(TrendBean.class.getClassLoader());
            newUserList = (TrendNewUserList) in.readValue(TrendBean.class.getClassLoader());
            setTop = in.readString();
            isOnlySelfVisible = in.readByte() != 0;
            visibleLimit = in.readInt();
            isReview = in.readByte() != 0;
            isCodeManual = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is ignored; every field is written unconditionally in the shared
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(_id);
            dest.writeString(voice);
            dest.writeByte((byte) (isPlay ? 1 : 0));
            dest.writeByte((byte) (isPressLike ? 1 : 0));
            dest.writeInt(likeValue);
            dest.writeInt(hotValue);
            dest.writeByte((byte) (isTop ? 1 : 0));
            dest.writeInt(commentCount);
            dest.writeLong(time);
            dest.writeString(content);
            dest.writeString(giftCode);
            dest.writeString(voiceCover);
            // voiceSeconds is a long and must stay paired with readLong, not readInt, on the
            // reading side.
            dest.writeLong(voiceSeconds);
            dest.writeStringList(images);
            // writeValue chooses an encoding from the runtime type; Video is Serializable but not
            // Parcelable, so it is stored through Java serialization inside the Parcel.
            dest.writeValue(video);
            dest.writeString(topicId);
            dest.writeString(topicName);
            dest.writeString(giftId);
            dest.writeInt(giftCount);
            dest.writeValue(userData);
            dest.writeValue(newUserList);
            dest.writeString(setTop);
            dest.writeByte((byte) (isOnlySelfVisible ? 1 : 0));
            dest.writeInt(visibleLimit);
            dest.writeByte((byte) (isReview ? 1 : 0));
            dest.writeByte((byte) (isCodeManual ? 1 : 0));
        }

        /**
         * Framework entry point that rebuilds a TrendBean from a Parcel through the protected
         * constructor and allocates typed arrays.
         */
        public static final Creator<TrendBean> CREATOR = new Creator<TrendBean>() {
            @Override
            public TrendBean createFromParcel(Parcel in) {
                return new TrendBean(in);
            }

            @Override
            public TrendBean[] newArray(int size) {
                return new TrendBean[size];
            }
        };
    }

    /**
     * Serializable only, not Parcelable, so parceling the enclosing TrendBean carries it as a
     * serialized object; its path, thumbnail, seconds, width and height have no setters.
     */
    public static class Video implements Serializable {
        /**
         * Fixed for the same reason as the outer class: changing it breaks reading previously
         * serialized videos.
         */
        private static final long serialVersionUID = 1L;
        private String path;
        private String thumbnail;
        private long seconds;
        private int width;
        private int height;

        public String getPath() {
            return path;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public long getSeconds() {
            return seconds;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
