/*
 * Wraps a list of CardConfigBean items; the list stays null unless it is filled.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CardConfigListBean extends ResponseBean {
    private List<CardConfigBean> list;

    public List<CardConfigBean> getList() {
        return list;
    }
}
