package com.renverio.renverio.bean.family;

import java.util.List;

public class FamilyNoticeListBean {
    private List<FamilyNoticeBean> list;

    public List<FamilyNoticeBean> getList() {
        return list;
    }
}
