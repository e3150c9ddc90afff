package com.renverio.renverio.bean;

public class BannerBean {
    private int image;
    private String url;

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
