package com.renverio.renverio.bean;

public class CardConfigBean {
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
    private String coinType;
    private String canSend;

    public String getName() {
        return name;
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

    public String get_id() {
        return _id;
    }

    public String getDesc() {
        return desc;
    }

    public int getDays() {
        return days;
    }

    public String getImg2() {
        return img2;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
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

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean canBeanBuy() {
        return "bean".equals(coinType);
    }

    public boolean cantSend() {
        return "0".equals(canSend);
    }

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
}
