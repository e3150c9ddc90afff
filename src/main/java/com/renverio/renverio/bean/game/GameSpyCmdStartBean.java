/*
 * Spy-game start data with a word, a spy count and a gen count, each with a getter and a setter.
 * The class declares no constructor, so the base class's no-argument constructor runs and no
 * command name is supplied here.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdStartBean extends GameSpyCmdBaseBean {
    private String word;
    private int spyCount;
    private int genCount;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getSpyCount() {
        return spyCount;
    }

    public void setSpyCount(int spyCount) {
        this.spyCount = spyCount;
    }

    public int getGenCount() {
        return genCount;
    }

    public void setGenCount(int genCount) {
        this.genCount = genCount;
    }
}
