/*
 * Extends a game seat with the drawing game's per-player state: a total score and a score, the
 * drawn word and an error word, a good count, vote and draw state, and a bitmap of the drawing.
 */
package com.renverio.renverio.bean.game;

public class GameDrawSeatBean extends GameSeatBean {
    /**
     * totalScore and goodCount are nullable Integers, unlike score, so callers must check them for
     * null before unboxing.
     */
    private Integer totalScore;
    private String drawWord;
    /**
     * transient keeps the bitmap out of Java serialization and out of any serializer that honors
     * the modifier. It must therefore be set locally through setDrawBitmap.
     */
    private transient android.graphics.Bitmap drawBitmap;
    private Integer goodCount;
    private boolean isMute;
    private boolean isVoted;
    private int drawState;
    private int score;
    private String errorWord;
    private boolean isLock;

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public String getDrawWord() {
        return drawWord;
    }

    public void setDrawWord(String drawWord) {
        this.drawWord = drawWord;
    }

    public android.graphics.Bitmap getDrawBitmap() {
        return drawBitmap;
    }

    public void setDrawBitmap(android.graphics.Bitmap drawBitmap) {
        this.drawBitmap = drawBitmap;
    }

    public Integer getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean isVoted) {
        this.isVoted = isVoted;
    }

    public int getDrawState() {
        return drawState;
    }

    public void setDrawState(int drawState) {
        this.drawState = drawState;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getErrorWord() {
        return errorWord;
    }

    public void setErrorWord(String errorWord) {
        this.errorWord = errorWord;
    }
}
