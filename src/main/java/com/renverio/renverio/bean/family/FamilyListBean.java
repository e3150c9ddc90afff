package com.renverio.renverio.bean.family;

import java.util.List;

public class FamilyListBean {
    private List<FamilyBean> list;

    public List<FamilyBean> getList() {
        return list;
    }
}
