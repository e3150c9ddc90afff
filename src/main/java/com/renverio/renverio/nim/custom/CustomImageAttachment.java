/*
 * Picture message whose image, width and height become JSON keys when the base class serializes it
 * with Gson.
 */
package com.renverio.renverio.nim.custom;

/**
 * A picture message: its address and size.
 */
public class CustomImageAttachment extends CustomAttachment {

    private String image;

    /**
     * width and height are ints, so they are sent as 0 when never set.
     */
    private int width;

    private int height;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
