/*
 * A read-only score event holding a float score, an int scorerCount and a list of
 * BasicUserInfoBean users.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class RoomCmdSingScoreBean {
    private float score;
    private int scorerCount;
    private List<BasicUserInfoBean> users;

    public float getScore() {
        return score;
    }

    public int getScorerCount() {
        return scorerCount;
    }

    public List<BasicUserInfoBean> getUsers() {
        return users;
    }
}
