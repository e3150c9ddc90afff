/*
 * Serializable record of a seat call: a jump2pos string, a count, a point, and four flags for
 * multi-open, show multi-open, pure and reverse. Each isX field has a setX setter without the "is"
 * prefix, such as setMultiOpen for isMultiOpen.
 */
package com.renverio.renverio.bean.room;

import java.io.Serializable;

public class RoomSeatCallLog implements Serializable {
    /**
     * Fixed serialVersionUID: Java serialization refuses to read a stream whose id differs from
     * this class's, so changing it makes earlier serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String jump2pos;
    private boolean isMultiOpen;
    private int count;
    private int point;
    private boolean isPure;
    private boolean isReverse;
    private boolean isShowMultiOpen;

    public String getJump2pos() {
        return jump2pos;
    }

    public void setJump2pos(String jump2pos) {
        this.jump2pos = jump2pos;
    }

    public boolean isMultiOpen() {
        return isMultiOpen;
    }

    public void setMultiOpen(boolean isMultiOpen) {
        this.isMultiOpen = isMultiOpen;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public boolean isPure() {
        return isPure;
    }

    public void setPure(boolean isPure) {
        this.isPure = isPure;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    public boolean isShowMultiOpen() {
        return isShowMultiOpen;
    }

    public void setShowMultiOpen(boolean isShowMultiOpen) {
        this.isShowMultiOpen = isShowMultiOpen;
    }
}
