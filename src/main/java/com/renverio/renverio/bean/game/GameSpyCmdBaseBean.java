/*
 * Base for spy-game commands; both constructors pass straight to GameCmdBaseBean.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdBaseBean extends GameCmdBaseBean {
    public GameSpyCmdBaseBean() {
    }

    public GameSpyCmdBaseBean(String cmd) {
        super(cmd);
    }
}
