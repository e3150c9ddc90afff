/*
 * Response wrapping a list of UserTagBean entries, returned by getList.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class UserTagListBean extends ResponseBean {
    private List<UserTagBean> list;

    public List<UserTagBean> getList() {
        return list;
    }
}
