/*
 * Vote command carrying a map from string keys to integer counts.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameDrawCmdVoteDrawBean extends GameCmdBaseBean {
    private Map<String,Integer> voteDict;

    public Map<String,Integer> getVoteDict() {
        return voteDict;
    }
}
