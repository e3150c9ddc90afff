package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class GameCmdTakeSeatBean {
    private int pos;
    private BasicUserInfoBean user;
    private String pushByUid;

    public int getPos() {
        return pos;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public String getPushByUid() {
        return pushByUid;
    }
}
