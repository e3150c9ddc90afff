/*
 * Response carrying ban data and an int banTipType; banData can be replaced through setBanData,
 * and banTipType stays 0 when not supplied.
 */
package com.renverio.renverio.bean.chat;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserBanDataBean;

public class TryChatBean extends ResponseBean {
    private UserBanDataBean banData;
    private int banTipType;

    public UserBanDataBean getBanData() {
        return banData;
    }

    public void setBanData(UserBanDataBean banData) {
        this.banData = banData;
    }

    public int getBanTipType() {
        return banTipType;
    }
}
