/*
 * Response for one title: an image, an id, a description, a state string, a count with the count
 * needed, and expireAt as a long. No method here compares count with needCount; for count 3 and
 * needCount 5, any progress math happens elsewhere.
 */
package com.renverio.renverio.bean.title;

import com.renverio.renverio.bean.ResponseBean;

public class TitleBean extends ResponseBean {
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
