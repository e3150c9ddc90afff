package com.renverio.renverio.bean;

import java.util.List;

public class MusicGroupListBean {
    private List<MusicGroupBean> list;

    public List<MusicGroupBean> getList() {
        return list;
    }
}
