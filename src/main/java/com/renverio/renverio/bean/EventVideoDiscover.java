/*
 * Serializable holder for a url, a web url and a name. The two-argument constructor sets url and
 * name; webUrl is set only through setWebUrl and stays null otherwise.
 */
package com.renverio.renverio.bean;

import java.io.Serializable;

public class EventVideoDiscover implements Serializable {
    /**
     * Fixed serialization version; changing it stops instances serialized earlier from being read.
     */
    private static final long serialVersionUID = 1L;
    private String url;
    private String webUrl;
    private String name;

    public EventVideoDiscover() {
    }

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

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getName() {
        return name;
    }
}
