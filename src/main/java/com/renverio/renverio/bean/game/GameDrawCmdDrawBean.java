package com.renverio.renverio.bean.game;

public class GameDrawCmdDrawBean extends GameCmdBaseBean {
    private int[] point;
    private String type;
    private int w;
    private int color;
    private int[] size;

    public int[] getPoint() {
        return point;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(int[] size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public int getW() {
        return w;
    }

    public int[] getSize() {
        return size;
    }

    public GameDrawCmdDrawBean() {
        super("draw");
    }

    public GameDrawCmdDrawBean(String type) {
        super("draw");
        this.type = type;
    }

    public void init() {
        point = new int[2];
    }
}
