/*
 * Response wrapping a list of UserGameBean, returned by getList.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class UserGameListBean extends ResponseBean {
    private List<UserGameBean> list;

    public List<UserGameBean> getList() {
        return list;
    }
}
