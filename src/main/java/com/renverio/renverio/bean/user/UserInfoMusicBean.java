/*
 * A response that is also Serializable, holding a mutable title, id and singer string;
 * UserInfoMusicListBean lists these. serialVersionUID is fixed at 1L, so adding fields keeps older
 * streams readable.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;
import java.io.Serializable;

public class UserInfoMusicBean extends ResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String _id;
    private String singer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }
}
