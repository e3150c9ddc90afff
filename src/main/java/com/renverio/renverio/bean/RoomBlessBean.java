/*
 * Response carrying a getBean integer, an _id and a long expireTs; RoomListBean.RoomBean nests one
 * as blessData.
 */
package com.renverio.renverio.bean;

public class RoomBlessBean extends ResponseBean {
    private int getBean;
    private String _id;
    private long expireTs;

    public int getGetBean() {
        return getBean;
    }

    public String get_id() {
        return _id;
    }

    public long getExpireTs() {
        return expireTs;
    }
}
