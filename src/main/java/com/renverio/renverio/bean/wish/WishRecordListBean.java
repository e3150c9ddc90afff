/*
 * Response wrapping a list of WishRecordBean entries, returned by getList.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class WishRecordListBean extends ResponseBean {
    private List<WishRecordBean> list;

    public List<WishRecordBean> getList() {
        return list;
    }
}
