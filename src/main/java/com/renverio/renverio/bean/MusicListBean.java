package com.renverio.renverio.bean;

import java.util.List;

public class MusicListBean {
    private List<MusicBean> musics;

    public List<MusicBean> getMusics() {
        return musics;
    }
}
