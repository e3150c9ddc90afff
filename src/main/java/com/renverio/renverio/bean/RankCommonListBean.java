package com.renverio.renverio.bean;

public class RankCommonListBean {
    public static class RankBean {
        private String nickname;
        private int vip;
        private String head;
        private String headFrame;
        private int score;

        public String getNickname() {
            return nickname;
        }

        public int getVip() {
            return vip;
        }

        public String getHead() {
            return head;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public int getScore() {
            return score;
        }
    }
}
