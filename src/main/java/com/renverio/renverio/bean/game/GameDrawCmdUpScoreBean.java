/*
 * Carries now as a nullable Integer, null when unset.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdUpScoreBean extends GameCmdBaseBean {
    private Integer now;

    public Integer getNow() {
        return now;
    }
}
