/*
 * Ready toggle with cmd "isReady". ready is a string, and isReady is true only for exactly "1", so
 * null or "0" both read false.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdReadyBean extends GameCmdBaseBean {
    private String ready;

    public GameDrawCmdReadyBean() {
        super("isReady");
    }

    public String getReady() {
        return ready;
    }

    public void setReady(String ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return "1".equals(ready);
    }
}
