/*
 * Response carrying a list of family tags, returned as held, null if never set.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class FamilyTagListBean extends ResponseBean {
    private List<FamilyTagBean> list;

    public List<FamilyTagBean> getList() {
        return list;
    }
}
