/*
 * Holds a title, url and icon string; title and url have a getter and a setter, while icon has
 * only a getter.
 */
package com.renverio.renverio.bean.room;

public class RoomVideoWebConfigBean {
    private String title;
    private String url;
    /**
     * With no setter or constructor, icon stays null unless set by reflection.
     */
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }
}
