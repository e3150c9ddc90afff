package com.renverio.renverio.bean.game;

public class GameCmdMuteSeatBean {
    private int pos;
    private int state;

    public int getPos() {
        return pos;
    }

    public int getState() {
        return state;
    }
}
