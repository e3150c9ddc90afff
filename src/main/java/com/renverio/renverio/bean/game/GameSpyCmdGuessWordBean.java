/*
 * Spy-game command that its constructor names guessWord. Callers set the word; isRight can only be
 * read.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdGuessWordBean extends GameSpyCmdBaseBean {
    private boolean isRight;
    private String word;

    public GameSpyCmdGuessWordBean() {
        super("guessWord");
    }

    public boolean isRight() {
        return isRight;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
