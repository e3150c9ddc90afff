package com.renverio.renverio.bean;

import java.util.List;

public class TrendListBean {
    private List<TrendListBean.TrendBean> list;
    private int countWithPage;

    public List<TrendListBean.TrendBean> getList() {
        return list;
    }

    public int getCountWithPage() {
        return countWithPage;
    }

    public void setList(List<TrendListBean.TrendBean> list) {
        this.list = list;
    }

    public void setCountWithPage(int countWithPage) {
        this.countWithPage = countWithPage;
    }

    public static class TrendBean {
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
        private List voiceSeconds;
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

        public String get_id() {
            return _id;
        }

        public String getVoice() {
            return voice;
        }

        public void setPlay(boolean isPlay) {
            this.isPlay = isPlay;
        }

        public void setPressLike(boolean isPressLike) {
            this.isPressLike = isPressLike;
        }

        public int getLikeValue() {
            return likeValue;
        }

        public int getHotValue() {
            return hotValue;
        }

        public boolean isPressLike() {
            return isPressLike;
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

        public String getGiftCode() {
            return giftCode;
        }

        public String getVoiceCover() {
            return voiceCover;
        }

        public List getVoiceSeconds() {
            return voiceSeconds;
        }

        public boolean isPlay() {
            return isPlay;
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

        public TrendNewUserList getNewUserList() {
            return newUserList;
        }

        public void setSetTop(String setTop) {
            this.setTop = setTop;
        }

        public boolean isOnlySelfVisible() {
            return isOnlySelfVisible;
        }

        public void setVisibleLimit(int visibleLimit) {
            this.visibleLimit = visibleLimit;
        }

        public boolean isReview() {
            return isReview;
        }

        public void setNewUserList(TrendNewUserList newUserList) {
            this.newUserList = newUserList;
        }

        public boolean isCodeManual() {
            return isCodeManual;
        }

        public int getVisibleLimit() {
            return visibleLimit;
        }

        public void setLikeValue(int likeValue) {
            this.likeValue = likeValue;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceSeconds(List voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public void setUserData(UserInfoBean userData) {
            this.userData = userData;
        }
    }

    public static class Video {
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
