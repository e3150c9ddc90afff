package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;

public class WishResultBean {
    private String no;
    private BasicUserInfoBean userData;
    private GiftBean giftData;

    public String getNo() {
        return no;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public GiftBean getGiftData() {
        return giftData;
    }
}
