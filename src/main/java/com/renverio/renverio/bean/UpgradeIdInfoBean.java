package com.renverio.renverio.bean;

public class UpgradeIdInfoBean {
    private String gentype;
    private int length;

    public String getGentype() {
        return gentype;
    }

    public int getLength() {
        return length;
    }
}
