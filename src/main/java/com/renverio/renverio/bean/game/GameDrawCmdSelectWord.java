package com.renverio.renverio.bean.game;

public class GameDrawCmdSelectWord extends GameCmdBaseBean {
    private GameDrawCmdSelectWord.WordBean word;

    public GameDrawCmdSelectWord.WordBean getWord() {
        return word;
    }

    public static class WordBean {
    }
}
