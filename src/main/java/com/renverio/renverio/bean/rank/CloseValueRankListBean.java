/*
 * A response bean extending ResponseBean that carries a ranked list of CloseValueRankBean entries
 * and an int total. Each entry pairs two BasicUserInfoBean records, userData and cpData, with an
 * int score.
 */
package com.renverio.renverio.bean.rank;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class CloseValueRankListBean extends ResponseBean {
    private List<CloseValueRankListBean.CloseValueRankBean> list;
    private int total;

    public List<CloseValueRankListBean.CloseValueRankBean> getList() {
        return list;
    }

    public void setList(List<CloseValueRankListBean.CloseValueRankBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Entries are read only through getters. Nothing in this file assigns their fields, so any
     * field left unfilled stays null or 0.
     */
    public static class CloseValueRankBean {
        private BasicUserInfoBean userData;
        private BasicUserInfoBean cpData;
        private int score;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public BasicUserInfoBean getCpData() {
            return cpData;
        }

        public int getScore() {
            return score;
        }
    }
}
