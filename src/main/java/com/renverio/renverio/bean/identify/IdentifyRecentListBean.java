/*
 * Response that adds a read-only list of IdentifyRecentBean entries to ResponseBean.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class IdentifyRecentListBean extends ResponseBean {
    private List<IdentifyRecentBean> list;

    public List<IdentifyRecentBean> getList() {
        return list;
    }
}
