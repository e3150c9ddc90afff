package com.renverio.renverio.bean;

import java.util.List;

public class RoomThemeListBean {
    private List list;
    private int needCoin;

    public List getList() {
        return list;
    }

    public int getNeedCoin() {
        return needCoin;
    }
}
