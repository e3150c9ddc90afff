package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomSingScoreListBean {
    private List<RoomSingScoreBean> list;

    public List<RoomSingScoreBean> getList() {
        return list;
    }
}
