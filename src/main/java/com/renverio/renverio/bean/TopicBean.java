package com.renverio.renverio.bean;

public class TopicBean {
    private boolean isFollow;
    private String _id;
    private String name;
    private String cover;
    private String desc;
    private String dongtaiCount;

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getDongtaiCount() {
        return dongtaiCount;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
