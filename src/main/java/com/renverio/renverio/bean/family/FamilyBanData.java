/*
 * Read-only ban details: a level kept as a String, an expireAt long and a description.
 */
package com.renverio.renverio.bean.family;

public class FamilyBanData {
    private String level;
    private long expireAt;
    private String desc;

    public String getLevel() {
        return level;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getDesc() {
        return desc;
    }
}
