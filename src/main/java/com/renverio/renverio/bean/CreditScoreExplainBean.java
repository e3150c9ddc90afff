/*
 * Holds a score and a level; the one-argument constructor sets only level and leaves score at 0.
 */
package com.renverio.renverio.bean;

public class CreditScoreExplainBean {
    private int score;
    private int level;

    public CreditScoreExplainBean() {
    }

    public CreditScoreExplainBean(int level) {
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }
}
