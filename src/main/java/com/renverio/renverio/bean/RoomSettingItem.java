/*
 * Mutable holder for one setting entry: an id, a text label, an image id and vip, selected and
 * enabled flags, with getters for all and setters for all but the enabled flag.
 */
package com.renverio.renverio.bean;

public class RoomSettingItem {
    private int id;
    private boolean isVip;
    private String text;
    private int imageId;
    private boolean isSelected;
    private boolean isEnable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * No setter exists for this flag, so it stays false unless assigned inside the class or by
     * reflection.
     */
    public boolean isEnable() {
        return isEnable;
    }
}
