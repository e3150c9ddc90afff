package com.renverio.renverio.bean;

import java.util.List;

public class RankCommonListBean {
    private List<RankCommonListBean.RankBean> list;
    private int originalListSize;

    public List<RankCommonListBean.RankBean> getList() {
        return list;
    }

    public int getOriginalListSize() {
        return originalListSize;
    }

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
