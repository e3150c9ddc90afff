/*
 * Round end in the drawing game, carrying the answer and the right count. With no constructor
 * declared, cmd stays null.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdEndBean extends GameCmdBaseBean {
    private String answer;
    private int rightCount;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
}
