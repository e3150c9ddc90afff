/*
 * Wraps a list of CardMineBean entries; the list stays null until it is filled.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CardMineListBean extends ResponseBean {
    private List<CardMineBean> list;

    public List<CardMineBean> getList() {
        return list;
    }
}
