package com.renverio.renverio.bean;

import java.util.List;

public class RoomBlessBean {
    private int getBean;
    private String _id;
    private List expireTs;

    public int getGetBean() {
        return getBean;
    }

    public String get_id() {
        return _id;
    }

    public List getExpireTs() {
        return expireTs;
    }
}
