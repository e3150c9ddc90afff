package com.renverio.renverio.bean.title;

public class TitleBean {
    private String img;
    private String _id;
    private String desc;
    private int count;
    private int needCount;
    private String state;
    private long expireAt;

    public String getImg() {
        return img;
    }

    public String get_id() {
        return _id;
    }

    public String getDesc() {
        return desc;
    }

    public int getCount() {
        return count;
    }

    public int getNeedCount() {
        return needCount;
    }

    public String getState() {
        return state;
    }

    public long getExpireAt() {
        return expireAt;
    }
}
