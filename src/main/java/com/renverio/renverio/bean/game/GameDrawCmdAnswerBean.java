/*
 * Drawing-game answer command with cmd fixed to "commitAnswer". Only word can be set; score and
 * rightNo are read-only ints that read 0 if unset.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdAnswerBean extends GameCmdBaseBean {
    private String word;
    private int score;
    private int rightNo;

    public GameDrawCmdAnswerBean() {
        super("commitAnswer");
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getScore() {
        return score;
    }

    public int getRightNo() {
        return rightNo;
    }
}
