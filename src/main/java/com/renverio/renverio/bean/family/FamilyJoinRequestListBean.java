package com.renverio.renverio.bean.family;

import java.util.List;

public class FamilyJoinRequestListBean {
    private List<FamilyJoinRequestBean> list;

    public List<FamilyJoinRequestBean> getList() {
        return list;
    }
}
