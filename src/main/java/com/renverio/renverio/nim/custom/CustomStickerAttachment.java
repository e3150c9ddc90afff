/*
 * Sticker message; Gson writes name, width and height under those keys, and the two int sizes go
 * out as 0 when never set.
 */
package com.renverio.renverio.nim.custom;

/**
 * A sticker: its name and size.
 */
public class CustomStickerAttachment extends CustomAttachment {

    private String name;

    private int width;

    private int height;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
