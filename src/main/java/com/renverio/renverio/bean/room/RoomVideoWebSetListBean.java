/*
 * Wraps one list of RoomVideoWebSetBean, exposed only through getList.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomVideoWebSetListBean {
    private List<RoomVideoWebSetBean> list;

    public List<RoomVideoWebSetBean> getList() {
        return list;
    }
}
