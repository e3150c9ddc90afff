/*
 * Write-only pair of a user id and a file name: it has setters but no getters.
 */
package com.renverio.renverio.bean.game;

public class GameCmdDrawImageBean {
    private String userid;
    private String filename;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
