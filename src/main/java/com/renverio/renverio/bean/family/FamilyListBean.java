/*
 * Response carrying a list of family entries, returned as held, null if never set.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class FamilyListBean extends ResponseBean {
    private List<FamilyBean> list;

    public List<FamilyBean> getList() {
        return list;
    }
}
