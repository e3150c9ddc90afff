/*
 * One drawing step with cmd fixed to "draw": a point, a stroke type, a width w, a color int and a
 * size array.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdDrawBean extends GameCmdBaseBean {
    private int[] point;
    private String type;
    private int w;
    private int color;
    private int[] size;

    public GameDrawCmdDrawBean() {
        super("draw");
    }

    public GameDrawCmdDrawBean(String type) {
        super("draw");
        this.type = type;
    }

    public int[] getPoint() {
        return point;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int[] getSize() {
        return size;
    }

    public void setSize(int[] size) {
        this.size = size;
    }

    /**
     * point stays null until init allocates it as two ints. getPoint returns that same array, so
     * callers fill its two slots in place.
     */
    public void init() {
        point = new int[2];
    }
}
