/*
 * Carries the basic data of one user joining, read-only.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class GameCmdUserJoinBean {
    private BasicUserInfoBean user;

    public BasicUserInfoBean getUser() {
        return user;
    }
}
