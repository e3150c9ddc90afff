package com.renverio.renverio.bean.identify;

import java.util.List;

public class IdentifyRecentListBean {
    private List<IdentifyRecentBean> list;

    public List<IdentifyRecentBean> getList() {
        return list;
    }
}
