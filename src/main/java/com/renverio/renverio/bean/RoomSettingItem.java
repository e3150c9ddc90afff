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

    public boolean isVip() {
        return isVip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
