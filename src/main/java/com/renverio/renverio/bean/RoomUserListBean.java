/*
 * Response carrying a list of room user records, null until assigned.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomUserListBean extends ResponseBean {
    private List<RoomUserInfoBean> list;

    public List<RoomUserInfoBean> getList() {
        return list;
    }
}
