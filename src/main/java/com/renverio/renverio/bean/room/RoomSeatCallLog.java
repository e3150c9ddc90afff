package com.renverio.renverio.bean.room;

public class RoomSeatCallLog {
    private String jump2pos;
    private boolean isMultiOpen;
    private int count;
    private int point;
    private boolean isPure;
    private boolean isReverse;
    private boolean isShowMultiOpen;

    public void setJump2pos(String jump2pos) {
        this.jump2pos = jump2pos;
    }

    public void setMultiOpen(boolean isMultiOpen) {
        this.isMultiOpen = isMultiOpen;
    }

    public int getCount() {
        return count;
    }

    public int getPoint() {
        return point;
    }

    public boolean isPure() {
        return isPure;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public String getJump2pos() {
        return jump2pos;
    }

    public boolean isShowMultiOpen() {
        return isShowMultiOpen;
    }

    public boolean isMultiOpen() {
        return isMultiOpen;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPure(boolean isPure) {
        this.isPure = isPure;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    public void setShowMultiOpen(boolean isShowMultiOpen) {
        this.isShowMultiOpen = isShowMultiOpen;
    }
}
