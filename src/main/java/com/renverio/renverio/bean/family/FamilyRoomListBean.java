package com.renverio.renverio.bean.family;

import java.util.List;

public class FamilyRoomListBean {
    private List<FamilyRoomBean> list;

    public List<FamilyRoomBean> getList() {
        return list;
    }
}
