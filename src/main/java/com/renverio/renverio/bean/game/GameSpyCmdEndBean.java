/*
 * Spy-game end-of-game data: the spy and gen uid lists, the two words, and an int whoWin. This
 * class assigns none of them, so every value comes from how instances are populated outside it.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameSpyCmdEndBean extends GameSpyCmdBaseBean {
    private List<String> spyUids;
    private List<String> genUids;
    private String spyWord;
    private String genWord;
    private int whoWin;

    public List<String> getSpyUids() {
        return spyUids;
    }

    public List<String> getGenUids() {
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
