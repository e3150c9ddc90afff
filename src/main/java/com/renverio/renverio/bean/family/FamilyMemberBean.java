/*
 * Extends the basic user data with one member's standing in a family: three role flags, a job
 * string and a long timestamp of the last message, all read-only here.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class FamilyMemberBean extends BasicUserInfoBean {
    private boolean isManager;
    private boolean isMaster;
    private boolean isTourists;
    private String job;
    private long lastMsgTs;

    public boolean isManager() {
        return isManager;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public boolean isTourists() {
        return isTourists;
    }

    public String getJob() {
        return job;
    }

    public long getLastMsgTs() {
        return lastMsgTs;
    }
}
