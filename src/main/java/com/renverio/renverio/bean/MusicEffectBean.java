/*
 * Plain holder for a music effect entry with an int id, a title, a path and an imageResourceId.
 */
package com.renverio.renverio.bean;

public class MusicEffectBean {
    private int id;
    private String path;
    private String title;
    private int imageResourceId;

    public MusicEffectBean() {
    }

    /**
     * Arguments come in the order id, title, path, imageResourceId, which differs from the field
     * order. Swapping title and path still compiles, because both are strings.
     */
    public MusicEffectBean(int id, String title, String path, int imageResourceId) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.imageResourceId = imageResourceId;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
