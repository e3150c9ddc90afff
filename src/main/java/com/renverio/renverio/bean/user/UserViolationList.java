package com.renverio.renverio.bean.user;

import java.util.List;

public class UserViolationList {
    private List list;

    public List getList() {
        return list;
    }
}
