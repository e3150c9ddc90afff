/*
 * Serializable response wrapping a list of TrendNewUserBean, so it can be written as part of a
 * serialized TrendBean.
 */
package com.renverio.renverio.bean;

import java.io.Serializable;
import java.util.List;

public class TrendNewUserList extends ResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<TrendNewUserBean> list;

    public List<TrendNewUserBean> getList() {
        return list;
    }
}
