/*
 * Response describing a user's place in a family: role flags, a job, ban data, a member count, a
 * related user's basic data and a join-request count.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

public class FamilyUserBean extends ResponseBean {
    private boolean isManager;
    private boolean isMaster;
    private FamilyBanData banData;
    private int memberCount;
    private String job;
    private BasicUserInfoBean rcpUserData;
    private int groupRequestJoinCount;

    public boolean isManager() {
        return isManager;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public FamilyBanData getBanData() {
        return banData;
    }

    /**
     * banData is the only field with a setter, so it is the one value here that can be replaced
     * after the bean is filled, for example cleared with null.
     */
    public void setBanData(FamilyBanData banData) {
        this.banData = banData;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getJob() {
        return job;
    }

    public BasicUserInfoBean getRcpUserData() {
        return rcpUserData;
    }

    public int getGroupRequestJoinCount() {
        return groupRequestJoinCount;
    }
}
