/*
 * Serializable, read-only counters holding a total and a win count for each of four games: dice,
 * draw, spy and wolf. Each win count is stored separately from its total, and this class does not
 * enforce any relation between them.
 */
package com.renverio.renverio.bean.game;

import java.io.Serializable;

public class GameStatsBean implements Serializable {
    /**
     * Declared explicitly, so Java serialization uses this value instead of computing one from the
     * class shape. Old serialized data can still load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private int diceGameTotalCount;
    private int diceGameWinCount;
    private int drawGameTotalCount;
    private int drawGameWinCount;
    private int spyGameTotalCount;
    private int spyGameWinCount;
    private int wolfGameTotalCount;
    private int wolfGameWinCount;

    public int getDiceGameTotalCount() {
        return diceGameTotalCount;
    }

    public int getDiceGameWinCount() {
        return diceGameWinCount;
    }

    public int getDrawGameTotalCount() {
        return drawGameTotalCount;
    }

    public int getDrawGameWinCount() {
        return drawGameWinCount;
    }

    public int getSpyGameTotalCount() {
        return spyGameTotalCount;
    }

    public int getSpyGameWinCount() {
        return spyGameWinCount;
    }

    public int getWolfGameTotalCount() {
        return wolfGameTotalCount;
    }

    public int getWolfGameWinCount() {
        return wolfGameWinCount;
    }
}
