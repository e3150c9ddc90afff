/*
 * Read-only wolf-game vote result: a map from a string key to a uid list, the PK uids, and a
 * nullable Integer cd.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfVoteEnd {
    private Map<String, List<String>> voteDict;
    private List<String> pkUids;
    private Integer cd;

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }

    public List<String> getPkUids() {
        return pkUids;
    }

    public Integer getCd() {
        return cd;
    }
}
