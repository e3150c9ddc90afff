/*
 * Ranking payload: a list of user entries, each adding an integer score to the basic user info,
 * plus an originalListSize count. It does not extend ResponseBean, so it has no code or msg.
 */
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

    public static class RankBean extends BasicUserInfoBean {
        private int score;

        public int getScore() {
            return score;
        }
    }
}
