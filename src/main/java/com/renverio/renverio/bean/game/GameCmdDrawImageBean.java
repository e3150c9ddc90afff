package com.renverio.renverio.bean.game;

public class GameCmdDrawImageBean {
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
