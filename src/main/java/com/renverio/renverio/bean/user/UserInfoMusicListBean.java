package com.renverio.renverio.bean.user;

import java.util.List;

public class UserInfoMusicListBean {
    private List list;

    public List getList() {
        return list;
    }
}
