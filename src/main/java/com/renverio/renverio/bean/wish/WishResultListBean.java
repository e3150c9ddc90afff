/*
 * Response wrapping a list of WishResultBean entries, returned by getList.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class WishResultListBean extends ResponseBean {
    private List<WishResultBean> list;

    public List<WishResultBean> getList() {
        return list;
    }
}
