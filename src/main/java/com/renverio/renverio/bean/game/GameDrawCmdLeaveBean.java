/*
 * Someone leaving the drawing game, carrying an online count and a list of recent joiners' basic
 * data.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

public class GameDrawCmdLeaveBean extends GameCmdBaseBean {
    private int onlineCount;
    private List<BasicUserInfoBean> recentJoinUsers;

    public int getOnlineCount() {
        return onlineCount;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }
}
