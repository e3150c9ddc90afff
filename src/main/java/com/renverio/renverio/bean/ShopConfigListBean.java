/*
 * Response carrying a list of shop item records.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ShopConfigListBean extends ResponseBean {
    private List<ShopConfigBean> list;

    public List<ShopConfigBean> getList() {
        return list;
    }
}
