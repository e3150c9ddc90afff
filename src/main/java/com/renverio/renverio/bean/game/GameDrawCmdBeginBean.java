/*
 * Round start in the drawing game, carrying a word tip and a round id. It declares no constructor,
 * so the implicit default one leaves cmd null.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdBeginBean extends GameCmdBaseBean {
    private String wordTip;
    private String roundId;

    public String getWordTip() {
        return wordTip;
    }

    public void setWordTip(String wordTip) {
        this.wordTip = wordTip;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }
}
