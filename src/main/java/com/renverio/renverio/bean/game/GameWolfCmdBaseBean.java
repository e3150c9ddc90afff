/*
 * Base class for wolf-game commands. It adds a read-only fromUid and can pass a command name on to
 * GameCmdBaseBean.
 */
package com.renverio.renverio.bean.game;

public class GameWolfCmdBaseBean extends GameCmdBaseBean {
    private String fromUid;

    public GameWolfCmdBaseBean() {
    }

    public GameWolfCmdBaseBean(String cmd) {
        super(cmd);
    }

    public String getFromUid() {
        return fromUid;
    }
}
