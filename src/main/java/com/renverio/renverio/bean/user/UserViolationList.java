package com.renverio.renverio.bean.user;

import java.util.List;

public class UserViolationList {
    private List<UserViolationBean> list;

    public List<UserViolationBean> getList() {
        return list;
    }
}
