/*
 * Holds one custom emoji entry: an image name, an id that callers can set, and a read-only id list
 * that is null when absent.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CustomEmojBean extends ResponseBean {
    private String imgName;
    private String _id;
    private List<String> ids;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<String> getIds() {
        return ids;
    }
}
