/*
 * Response that adds a read-only list of IdentifyLogBean entries to ResponseBean.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class IdentifyLogListBean extends ResponseBean {
    private List<IdentifyLogBean> list;

    public List<IdentifyLogBean> getList() {
        return list;
    }
}
