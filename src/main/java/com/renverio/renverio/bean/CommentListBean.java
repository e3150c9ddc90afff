package com.renverio.renverio.bean;

import java.util.List;

public class CommentListBean {
    private List list;
    private CommentListBean.CommentBean bestComment;

    public List getList() {
        return list;
    }

    public CommentListBean.CommentBean getBestComment() {
        return bestComment;
    }

    public static class CommentBean {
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
        private List<CommentListBean.CommentBean> replys;
        private int replyCount;
        private boolean isBestComment;
        private String replyCommentId;

        public String get_id() {
            return _id;
        }

        public void setPressLike(boolean isPressLike) {
            this.isPressLike = isPressLike;
        }

        public int getLikeValue() {
            return likeValue;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setContent(String content) {
            this.content = content;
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

        public boolean isPressLike() {
            return isPressLike;
        }

        public List<String> getImages() {
            return images;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public String getContent() {
            return content;
        }

        public void setBestComment(boolean isBestComment) {
            this.isBestComment = isBestComment;
        }

        public void setLikeValue(int likeValue) {
            this.likeValue = likeValue;
        }
    }
}
