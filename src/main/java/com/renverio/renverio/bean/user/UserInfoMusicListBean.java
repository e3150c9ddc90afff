package com.renverio.renverio.bean.user;

import java.util.List;

public class UserInfoMusicListBean {
    private List<UserInfoMusicBean> list;

    public List<UserInfoMusicBean> getList() {
        return list;
    }
}
