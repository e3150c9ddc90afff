/*
 * A pair of an image string and an id, each exposed through a getter only.
 */
package com.renverio.renverio.bean.user;

public class TrendImgBean {
    private String img;
    private String _id;

    public String getImg() {
        return img;
    }

    public String get_id() {
        return _id;
    }
}
