package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomDiceHistoryStatisticsBean {
    private List<RoomDiceHistoryStatisticsBean.ScoreBean> list;

    public List<RoomDiceHistoryStatisticsBean.ScoreBean> getList() {
        return list;
    }

    public static class ScoreBean {
    }
}
