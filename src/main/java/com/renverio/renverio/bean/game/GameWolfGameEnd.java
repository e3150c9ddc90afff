/*
 * Wolf-game end data: whoWin as a string and a map from uid to role string, both read-only.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfGameEnd {
    private String whoWin;
    private Map<String, String> uid2role;

    public String getWhoWin() {
        return whoWin;
    }

    public Map<String, String> getUid2role() {
        return uid2role;
    }
}
