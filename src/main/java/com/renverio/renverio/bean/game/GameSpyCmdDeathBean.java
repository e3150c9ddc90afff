/*
 * Spy-game command data holding one flag, isSpy, which can be read but has no setter.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdDeathBean extends GameSpyCmdBaseBean {
    private boolean isSpy;

    public boolean isSpy() {
        return isSpy;
    }
}
