/*
 * Response wrapping a list of UserViolationBean entries, returned by getList.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class UserViolationList extends ResponseBean {
    private List<UserViolationBean> list;

    public List<UserViolationBean> getList() {
        return list;
    }
}
