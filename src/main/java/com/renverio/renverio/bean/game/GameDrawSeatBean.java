package com.renverio.renverio.bean.game;

public class GameDrawSeatBean extends GameSeatBean {
    private Integer totalScore;
    private String drawWord;
    private android.graphics.Bitmap drawBitmap;
    private Integer goodCount;
    private boolean isMute;
    private boolean isVoted;
    private int drawState;
    private int score;
    private String errorWord;
    private String ready;

    public Integer getTotalScore() {
        return totalScore;
    }

    public String getDrawWord() {
        return drawWord;
    }

    public android.graphics.Bitmap getDrawBitmap() {
        return drawBitmap;
    }

    public void setDrawWord(String drawWord) {
        this.drawWord = drawWord;
    }

    public void setGoodCount(Integer goodCount) {
        this.goodCount = goodCount;
    }

    public boolean isMute() {
        return isMute;
    }

    public Integer getGoodCount() {
        return goodCount;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public void setVoted(boolean isVoted) {
        this.isVoted = isVoted;
    }

    public void setDrawState(int drawState) {
        this.drawState = drawState;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setErrorWord(String errorWord) {
        this.errorWord = errorWord;
    }

    public void setDrawBitmap(android.graphics.Bitmap drawBitmap) {
        this.drawBitmap = drawBitmap;
    }

    public void setReady(String ready) {
        this.ready = ready;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public int getDrawState() {
        return drawState;
    }

    public String getErrorWord() {
        return errorWord;
    }

    public int getScore() {
        return score;
    }

    public boolean isReady() {
        return "1".equals(ready);
    }

    public static class Bitmap {
    }
}
