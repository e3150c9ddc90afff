package com.renverio.renverio.bean.identify;

import java.util.List;

public class IdentifyTestListBean {
    private List list;

    public List getList() {
        return list;
    }
}
