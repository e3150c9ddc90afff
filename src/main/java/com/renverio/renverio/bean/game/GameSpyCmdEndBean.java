package com.renverio.renverio.bean.game;

public class GameSpyCmdEndBean extends GameSpyCmdBaseBean {
    private String spyUids;
    private String genUids;
    private String spyWord;
    private String genWord;
    private int whoWin;

    public String getSpyUids() {
        return spyUids;
    }

    public String getGenUids() {
        return genUids;
    }

    public String getSpyWord() {
        return spyWord;
    }

    public String getGenWord() {
        return genWord;
    }

    public int getWhoWin() {
        return whoWin;
    }
}
