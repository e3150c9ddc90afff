/*
 * Wraps a list of CustomEmojBean entries; the list is null until it is filled.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CustomEmojListBean extends ResponseBean {
    private List<CustomEmojBean> list;

    public List<CustomEmojBean> getList() {
        return list;
    }
}
