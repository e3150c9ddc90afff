package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class FamilyNoticeBean {
    private String content;
    private String _id;
    private String title;
    private long time;
    private BasicUserInfoBean userData;
    private long topTs;
    private boolean isTop;

    public String getContent() {
        return content;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public long getTopTs() {
        return topTs;
    }

    public boolean isTop() {
        return isTop;
    }
}
