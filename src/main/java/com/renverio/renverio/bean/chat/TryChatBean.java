package com.renverio.renverio.bean.chat;

import com.renverio.renverio.bean.UserBanDataBean;

public class TryChatBean {
    private UserBanDataBean banData;
    private int banTipType;

    public UserBanDataBean getBanData() {
        return banData;
    }

    public int getBanTipType() {
        return banTipType;
    }

    public void setBanData(UserBanDataBean banData) {
        this.banData = banData;
    }
}
