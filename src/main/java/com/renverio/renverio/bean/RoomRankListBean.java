/*
 * Response with a ranked user list and a total count, both settable. Each entry extends the basic
 * user info with a score and an isWoman flag; isWoman has no getter here.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomRankListBean extends ResponseBean {
    private List<RoomRankListBean.RoomRankBean> list;
    private int total;

    public List<RoomRankListBean.RoomRankBean> getList() {
        return list;
    }

    public void setList(List<RoomRankListBean.RoomRankBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RoomRankBean extends BasicUserInfoBean {
        private int score;
        private boolean isWoman;

        public int getScore() {
            return score;
        }
    }
}
