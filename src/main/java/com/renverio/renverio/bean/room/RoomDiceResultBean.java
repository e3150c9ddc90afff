/*
 * The result of a dice round: a list of players, a list of Result outcomes, the whoRequest id and
 * an int openType. The players and results have setters, so callers can replace them. Each Result
 * names its winner and loser by uid strings and may carry a RoomDicePunishSetting.Item as
 * punishData.
 */
package com.renverio.renverio.bean.room;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class RoomDiceResultBean {
    /**
     * Inside this class the name UserInfo means the nested class below, because a member class
     * shadows the imported type with the same simple name. So users holds nested UserInfo entries.
     */
    private List<UserInfo> users;
    private List<RoomDiceResultBean.Result> results;
    private String whoRequest;
    private int openType;

    public List<UserInfo> getUsers() {
        return users;
    }

    public void setUsers(List<UserInfo> users) {
        this.users = users;
    }

    public List<RoomDiceResultBean.Result> getResults() {
        return results;
    }

    public void setResults(List<RoomDiceResultBean.Result> results) {
        this.results = results;
    }

    public String getWhoRequest() {
        return whoRequest;
    }

    public int getOpenType() {
        return openType;
    }

    /**
     * One player's state: avatar, user, seat pos, a flee flag, dice points, position, extraCount,
     * name and an int account. Only pos and isFlee have setters.
     */
    public static class UserInfo {
        private String avatar;
        private BasicUserInfoBean user;
        private String pos;
        private boolean isFlee;
        private int[] points;
        private int position;
        private int extraCount;
        private String name;
        private int account;

        public String getAvatar() {
            return avatar;
        }

        public BasicUserInfoBean getUser() {
            return user;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public boolean isFlee() {
            return isFlee;
        }

        public void setFlee(boolean isFlee) {
            this.isFlee = isFlee;
        }

        /**
         * Returns the stored array itself, so changes made through it alter this bean; it is null
         * when not filled.
         */
        public int[] getPoints() {
            return points;
        }

        public int getPosition() {
            return position;
        }

        public int getExtraCount() {
            return extraCount;
        }

        public String getName() {
            return name;
        }

        public int getAccount() {
            return account;
        }
    }

    /**
     * One outcome: winner and loser uids, score, the call count and point, realCount, show and
     * pure flags, punish text with its Item in punishData, and the diceLastFight type and uid. All
     * fields are read only.
     */
    public static class Result {
        private String winnerUid;
        private String loserUid;
        private int score;
        private int callCount;
        private int callPoint;
        private boolean isShow;
        private int realCount;
        private String diceLastFightType;
        private String punish;
        private boolean isPure;
        private String diceLastFightUid;
        /**
         * The same Item type that RoomDicePunishSetting uses for its four settings.
         */
        private RoomDicePunishSetting.Item punishData;

        public String getWinnerUid() {
            return winnerUid;
        }

        public String getLoserUid() {
            return loserUid;
        }

        public int getScore() {
            return score;
        }

        public int getCallCount() {
            return callCount;
        }

        public int getCallPoint() {
            return callPoint;
        }

        public boolean isShow() {
            return isShow;
        }

        public int getRealCount() {
            return realCount;
        }

        public String getDiceLastFightType() {
            return diceLastFightType;
        }

        public String getPunish() {
            return punish;
        }

        public boolean isPure() {
            return isPure;
        }

        public String getDiceLastFightUid() {
            return diceLastFightUid;
        }

        public RoomDicePunishSetting.Item getPunishData() {
            return punishData;
        }
    }
}
