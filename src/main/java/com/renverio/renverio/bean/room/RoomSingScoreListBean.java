/*
 * Response holding a list of RoomSingScoreBean entries, which can be null.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomSingScoreListBean extends ResponseBean {
    private List<RoomSingScoreBean> list;

    public List<RoomSingScoreBean> getList() {
        return list;
    }
}
