package com.renverio.renverio.bean;

import java.util.List;

public class MusicGroupListBean {
    private List list;

    public List getList() {
        return list;
    }
}
