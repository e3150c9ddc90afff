/*
 * Carries a description string as a spy-game command. Its constructor fixes the command name to
 * commitDesc.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdCommitDescBean extends GameSpyCmdBaseBean {
    private String desc;

    public GameSpyCmdCommitDescBean() {
        super("commitDesc");
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
