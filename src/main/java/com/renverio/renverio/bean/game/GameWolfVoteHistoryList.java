/*
 * Read-only wrapper around a list of GameWolfVoteHistory records.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfVoteHistoryList {
    private List<GameWolfVoteHistory> list;

    public List<GameWolfVoteHistory> getList() {
        return list;
    }
}
