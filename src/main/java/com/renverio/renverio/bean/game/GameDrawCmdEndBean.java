package com.renverio.renverio.bean.game;

public class GameDrawCmdEndBean extends GameCmdBaseBean {
    private String answer;
    private int rightCount;

    public String getAnswer() {
        return answer;
    }

    public int getRightCount() {
        return rightCount;
    }
}
