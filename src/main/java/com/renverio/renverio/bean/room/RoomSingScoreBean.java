/*
 * Read-only score entry: a list of users, a score and a scorerCount; nothing here initializes the
 * users list, so it can be null.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomSingScoreBean {
    private List<RoomUserInfoBean> users;
    private int score;
    private int scorerCount;

    public List<RoomUserInfoBean> getUsers() {
        return users;
    }

    public int getScore() {
        return score;
    }

    public int getScorerCount() {
        return scorerCount;
    }
}
