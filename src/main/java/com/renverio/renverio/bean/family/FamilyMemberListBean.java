package com.renverio.renverio.bean.family;

import java.util.List;

public class FamilyMemberListBean {
    private List<FamilyMemberBean> memberList;
    private int totalCount;

    public List<FamilyMemberBean> getMemberList() {
        return memberList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
