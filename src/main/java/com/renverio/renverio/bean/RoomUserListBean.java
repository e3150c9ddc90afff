package com.renverio.renverio.bean;

import java.util.List;

public class RoomUserListBean {
    private List<RoomUserInfoBean> list;

    public List<RoomUserInfoBean> getList() {
        return list;
    }
}
