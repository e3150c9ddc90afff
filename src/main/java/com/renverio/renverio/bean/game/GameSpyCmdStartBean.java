package com.renverio.renverio.bean.game;

public class GameSpyCmdStartBean extends GameSpyCmdBaseBean {
    private String word;
    private int spyCount;
    private int genCount;

    public String getWord() {
        return word;
    }

    public int getSpyCount() {
        return spyCount;
    }

    public int getGenCount() {
        return genCount;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setGenCount(int genCount) {
        this.genCount = genCount;
    }

    public void setSpyCount(int spyCount) {
        this.spyCount = spyCount;
    }
}
