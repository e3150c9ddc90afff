/*
 * Response that adds a read-only list of IdentifyTestBean entries to ResponseBean.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class IdentifyTestListBean extends ResponseBean {
    private List<IdentifyTestBean> list;

    public List<IdentifyTestBean> getList() {
        return list;
    }
}
