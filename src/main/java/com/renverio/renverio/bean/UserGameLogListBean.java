/*
 * Paged response holding game log entries, an int total count and a map from String keys to basic
 * user info, adding only getters to ResponseBean.
 */
package com.renverio.renverio.bean;

import java.util.List;
import java.util.Map;

public class UserGameLogListBean extends ResponseBean {
    private Map<String,BasicUserInfoBean> userDict;
    private List<UserGameLogBean> list;
    private int totalCount;

    public Map<String,BasicUserInfoBean> getUserDict() {
        return userDict;
    }

    public List<UserGameLogBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
