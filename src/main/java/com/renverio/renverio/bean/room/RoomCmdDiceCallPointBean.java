/*
 * Holds one dice call: count and point ints, a pure flag and user ids. count, point, isPure and
 * uid have setters, so a caller can fill an outgoing call, while jump2Uid and reverse can only be
 * read.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdDiceCallPointBean {
    private int count;
    private int point;
    private boolean isPure;
    private String jump2Uid;
    private String uid;
    /**
     * reverse is a String, not a boolean.
     */
    private String reverse;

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

    public String getJump2Uid() {
        return jump2Uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReverse() {
        return reverse;
    }
}
