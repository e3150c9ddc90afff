package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class FamilyUserBean {
    private boolean isManager;
    private boolean isMaster;
    private String banData;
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

    public void setBanData(String banData) {
        this.banData = banData;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getBanData() {
        return banData;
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
