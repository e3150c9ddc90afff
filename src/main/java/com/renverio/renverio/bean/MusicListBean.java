/*
 * Response with two separate music lists, list and musics. Each getter returns only its own field,
 * and either may be null.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MusicListBean extends ResponseBean {
    private List<MusicBean> list;
    private List<MusicBean> musics;

    public List<MusicBean> getMusics() {
        return musics;
    }

    public List<MusicBean> getList() {
        return list;
    }
}
