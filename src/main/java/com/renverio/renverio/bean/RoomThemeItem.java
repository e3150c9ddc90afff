package com.renverio.renverio.bean;

public class RoomThemeItem {
    private String payType;
    private String themeType;
    private boolean isUpload;
    private boolean isSet;
    private String customPath;
    private String title;

    public String getPayType() {
        return payType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public boolean isSet() {
        return isSet;
    }

    public String getCustomPath() {
        return customPath;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getThemeType() {
        return themeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCustomPath(String customPath) {
        this.customPath = customPath;
    }

    public void setSet(boolean isSet) {
        this.isSet = isSet;
    }
}
