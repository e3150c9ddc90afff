/*
 * Wolf-game commander application data. Callers can set opera; userid can only be read.
 */
package com.renverio.renverio.bean.game;

public class GameWolfApply4Commander {
    private String opera;
    private String userid;

    public String getOpera() {
        return opera;
    }

    public void setOpera(String opera) {
        this.opera = opera;
    }

    public String getUserid() {
        return userid;
    }
}
