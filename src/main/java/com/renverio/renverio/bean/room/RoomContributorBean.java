/*
 * A response bean carrying one read-only userid.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

public class RoomContributorBean extends ResponseBean {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
