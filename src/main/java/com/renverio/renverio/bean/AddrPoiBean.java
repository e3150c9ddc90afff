/*
 * A named place with a dec text. longitude and latitude are strings and must be parsed before any
 * numeric use.
 */
package com.renverio.renverio.bean;

public class AddrPoiBean {
    private String name;
    private String longitude;
    private String latitude;
    private String dec;

    public String getName() {
        return name;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDec() {
        return dec;
    }
}
