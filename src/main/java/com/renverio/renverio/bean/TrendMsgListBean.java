package com.renverio.renverio.bean;

import java.util.List;

public class TrendMsgListBean extends ResponseBean {
    private List list;

    public List getList() {
        return list;
    }
}
