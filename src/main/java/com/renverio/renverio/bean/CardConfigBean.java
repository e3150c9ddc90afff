/*
 * Describes one purchasable item configuration and moves it between Android components through a
 * Parcel. The Parcel constructor reads the fourteen fields in exactly the order writeToParcel
 * writes them, and CREATOR is what Android calls to rebuild an instance. Two helpers turn the
 * string fields coinType and canSend into booleans. A static helper maps an item type key to a
 * display label.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardConfigBean extends ResponseBean implements Parcelable {
    private String name;
    private String img;
    private int coin;
    private String type;
    private String _id;
    private String desc;
    private int days;
    private String img2;
    private int state;
    private int limitLevel;
    private int limitConsumeLevel;
    private int limitHeartLevel;
    /**
     * Compared as a string by canBeanBuy and never parsed.
     */
    private String coinType;
    /**
     * Holds a string, not a boolean; cantSend treats only the exact value "0" as blocked.
     */
    private String canSend;

    public CardConfigBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public int getCoin() {
        return coin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDays() {
        return days;
    }

    public String getImg2() {
        return img2;
    }

    public int getState() {
        return state;
    }

    public int getLimitLevel() {
        return limitLevel;
    }

    public int getLimitConsumeLevel() {
        return limitConsumeLevel;
    }

    public int getLimitHeartLevel() {
        return limitHeartLevel;
    }

    /**
     * True only when coinType is exactly "bean". Calling equals on the literal means a null
     * coinType gives false instead of throwing.
     */
    public boolean canBeanBuy() {
        return "bean".equals(coinType);
    }

    /**
     * True only for the exact string "0"; null, "1" or any other value gives false, so a missing
     * field means sending is allowed.
     */
    public boolean cantSend() {
        return "0".equals(canSend);
    }

    /**
     * Returns a Chinese label for the five known keys, matched case-sensitively; for example
     * "mount" gives "座驾". Null returns "" before the switch, because a switch on a null string
     * would throw NullPointerException. Any unknown key also gives "".
     */
    public static String getPropsTypeName(String type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case "card":
                return "道具卡";
            case "headFrame":
                return "头像框";
            case "chatBubble":
                return "聊天气泡";
            case "piece":
                return "挂件";
            case "mount":
                return "座驾";
            default:
                return "";
        }
    }

    /**
     * Reads in the same order writeToParcel writes. Reordering, adding or removing a field on only
     * one side shifts every later value and corrupts the object.
     */
    protected CardConfigBean(Parcel in) {
        this();
        name = in.readString();
        img = in.readString();
        coin = in.readInt();
        type = in.readString();
        _id = in.readString();
        desc = in.readString();
        days = in.readInt();
        img2 = in.readString();
        state = in.readInt();
        limitLevel = in.readInt();
        limitConsumeLevel = in.readInt();
        limitHeartLevel = in.readInt();
        coinType = in.readString();
        canSend = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so keep both in step when
     * changing fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(img);
        dest.writeInt(coin);
        dest.writeString(type);
        dest.writeString(_id);
        dest.writeString(desc);
        dest.writeInt(days);
        dest.writeString(img2);
        dest.writeInt(state);
        dest.writeInt(limitLevel);
        dest.writeInt(limitConsumeLevel);
        dest.writeInt(limitHeartLevel);
        dest.writeString(coinType);
        dest.writeString(canSend);
    }

    /**
     * Android needs this to unmarshal the type; newArray lets it create typed arrays.
     */
    public static final Creator<CardConfigBean> CREATOR = new Creator<CardConfigBean>() {
        @Override
        public CardConfigBean createFromParcel(Parcel in) {
            return new CardConfigBean(in);
        }

        @Override
        public CardConfigBean[] newArray(int size) {
            return new CardConfigBean[size];
        }
    };
}
