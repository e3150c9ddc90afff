/*
 * Response carrying a list of family join requests, returned as held, null if never set.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class FamilyJoinRequestListBean extends ResponseBean {
    private List<FamilyJoinRequestBean> list;

    public List<FamilyJoinRequestBean> getList() {
        return list;
    }
}
