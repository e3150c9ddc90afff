/*
 * Response carrying a list of theme descriptors together with a single coin amount, both read-only
 * here.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomThemeListBean extends ResponseBean {
    private List<RoomThemeBean> list;
    private int needCoin;

    public List<RoomThemeBean> getList() {
        return list;
    }

    public int getNeedCoin() {
        return needCoin;
    }
}
