/*
 * Response with one page of family members plus a separate totalCount; nothing here ties that
 * count to the list's size.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class FamilyMemberListBean extends ResponseBean {
    private List<FamilyMemberBean> memberList;
    private int totalCount;

    public List<FamilyMemberBean> getMemberList() {
        return memberList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
