package com.renverio.renverio.bean;

public class EventVideoDiscover {
    private String url;
    private String webUrl;
    private String name;

    public EventVideoDiscover(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getName() {
        return name;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
