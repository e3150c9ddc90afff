/*
 * A list of ScoreBean entries. Each holds a RoomUserInfoBean user and an int score, along with
 * winner and loser as BasicUserInfoBean, a round number and a punish string. All fields are read
 * only.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomDiceHistoryScoreBean {
    private List<RoomDiceHistoryScoreBean.ScoreBean> list;

    public List<RoomDiceHistoryScoreBean.ScoreBean> getList() {
        return list;
    }

    public static class ScoreBean {
        private RoomUserInfoBean user;
        private int score;
        private BasicUserInfoBean winner;
        private BasicUserInfoBean loser;
        private int round;
        /**
         * punish is plain text here; unlike RoomDiceResultBean.Result, no Item sits alongside it.
         */
        private String punish;

        public RoomUserInfoBean getUser() {
            return user;
        }

        public int getScore() {
            return score;
        }

        public BasicUserInfoBean getWinner() {
            return winner;
        }

        public BasicUserInfoBean getLoser() {
            return loser;
        }

        public int getRound() {
            return round;
        }

        public String getPunish() {
            return punish;
        }
    }
}
