/*
 * A list of ScoreBean entries, each only a RoomUserInfoBean and an int score. This ScoreBean is a
 * separate type from the one in RoomDiceHistoryScoreBean, despite the same simple name.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomDiceHistoryStatisticsBean {
    private List<RoomDiceHistoryStatisticsBean.ScoreBean> list;

    public List<RoomDiceHistoryStatisticsBean.ScoreBean> getList() {
        return list;
    }

    public static class ScoreBean {
        private RoomUserInfoBean user;
        private int score;

        public RoomUserInfoBean getUser() {
            return user;
        }

        public int getScore() {
            return score;
        }
    }
}
