/*
 * Carries the one word picked, using GameDrawCmdWordBean's nested WordBean.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdSelectWord extends GameCmdBaseBean {
    private GameDrawCmdWordBean.WordBean word;

    public GameDrawCmdWordBean.WordBean getWord() {
        return word;
    }
}
