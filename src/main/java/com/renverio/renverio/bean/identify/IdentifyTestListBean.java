package com.renverio.renverio.bean.identify;

import java.util.List;

public class IdentifyTestListBean {
    private List<IdentifyTestBean> list;

    public List<IdentifyTestBean> getList() {
        return list;
    }
}
