/*
 * Response with a gentype string, an int length, a sid string and canUpgrade held as an int rather
 * than a boolean, so callers compare it numerically.
 */
package com.renverio.renverio.bean;

public class UpgradeIdInfoBean extends ResponseBean {
    private String gentype;
    private int length;
    private String sid;
    private int canUpgrade;

    public String getGentype() {
        return gentype;
    }

    public int getLength() {
        return length;
    }

    public String getSid() {
        return sid;
    }

    public int getCanUpgrade() {
        return canUpgrade;
    }
}
