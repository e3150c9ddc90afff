/*
 * Someone taking a seat: the position, the seated user's data and pushByUid, a user id string.
 */
package com.renverio.renverio.bean.game;

public class GameCmdTakeSeatBean {
    private String pos;
    private GameUserInfoBean user;
    private String pushByUid;

    public String getPos() {
        return pos;
    }

    public GameUserInfoBean getUser() {
        return user;
    }

    public String getPushByUid() {
        return pushByUid;
    }
}
