/*
 * Theme descriptor with a description, image name, state and id; the two-argument constructor sets
 * only the description and image name, leaving state and id null.
 */
package com.renverio.renverio.bean;

public class RoomThemeBean {
    private String desc;
    private String imgName;
    private String state;
    private String _id;

    public RoomThemeBean(String desc, String imgName) {
        this.desc = desc;
        this.imgName = imgName;
    }

    public RoomThemeBean() {
    }

    public String getDesc() {
        return desc;
    }

    public String getImgName() {
        return imgName;
    }

    public String getState() {
        return state;
    }

    public String get_id() {
        return _id;
    }
}
