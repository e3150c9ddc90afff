/*
 * One banner entry with an image string and a url string.
 */
package com.renverio.renverio.bean;

public class BannerBean {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
