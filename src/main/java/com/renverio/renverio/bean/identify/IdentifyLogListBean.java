package com.renverio.renverio.bean.identify;

import java.util.List;

public class IdentifyLogListBean {
    private List<IdentifyLogBean> list;

    public List<IdentifyLogBean> getList() {
        return list;
    }
}
