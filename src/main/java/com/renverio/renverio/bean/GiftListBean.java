/*
 * Response holding a list of gift definitions; the list stays null if it is never filled.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class GiftListBean extends ResponseBean {
    private List<GiftBean> list;

    public List<GiftBean> getList() {
        return list;
    }
}
