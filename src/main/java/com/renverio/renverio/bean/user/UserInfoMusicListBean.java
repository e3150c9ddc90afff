/*
 * Response wrapping a list of UserInfoMusicBean, which getList returns unchanged.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class UserInfoMusicListBean extends ResponseBean {
    private List<UserInfoMusicBean> list;

    public List<UserInfoMusicBean> getList() {
        return list;
    }
}
