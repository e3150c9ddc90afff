/*
 * Mutable theme entry that can be passed between Android components as a Parcelable: setters fill
 * its pay type, theme type, flags, custom path and title, writeToParcel flattens them, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomThemeItem implements Parcelable {
    private String payType;
    private String themeType;
    private boolean isUpload;
    private boolean isSet;
    private String customPath;
    private String title;

    public RoomThemeItem() {
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean isSet) {
        this.isSet = isSet;
    }

    public String getCustomPath() {
        return customPath;
    }

    public void setCustomPath(String customPath) {
        this.customPath = customPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side without the other shifts every later read.
     */
    protected RoomThemeItem(Parcel in) {
        this();
        payType = in.readString();
        themeType = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written for each flag.
        isUpload = in.readByte() != 0;
        isSet = in.readByte() != 0;
        customPath = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payType);
        dest.writeString(themeType);
        // Each boolean takes one byte, 1 for true and 0 for false, because Parcel is written here
        // with writeByte.
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeByte((byte) (isSet ? 1 : 0));
        dest.writeString(customPath);
        dest.writeString(title);
    }

    /**
     * CREATOR is the static field the Android framework looks up to rebuild instances from a
     * Parcel and to allocate typed arrays.
     */
    public static final Creator<RoomThemeItem> CREATOR = new Creator<RoomThemeItem>() {
        @Override
        public RoomThemeItem createFromParcel(Parcel in) {
            return new RoomThemeItem(in);
        }

        @Override
        public RoomThemeItem[] newArray(int size) {
            return new RoomThemeItem[size];
        }
    };
}
