/*
 * Response carrying a list of family notices, returned as held, null if never set.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class FamilyNoticeListBean extends ResponseBean {
    private List<FamilyNoticeBean> list;

    public List<FamilyNoticeBean> getList() {
        return list;
    }
}
