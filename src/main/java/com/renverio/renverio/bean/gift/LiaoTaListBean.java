/*
 * Read-only wrapper around a list of LiaoTaBean entries.
 */
package com.renverio.renverio.bean.gift;

import java.util.List;

public class LiaoTaListBean {
    private List<LiaoTaBean> list;

    public List<LiaoTaBean> getList() {
        return list;
    }
}
