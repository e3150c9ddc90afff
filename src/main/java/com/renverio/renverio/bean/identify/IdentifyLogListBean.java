package com.renverio.renverio.bean.identify;

import java.util.List;

public class IdentifyLogListBean {
    private List list;

    public List getList() {
        return list;
    }
}
