/*
 * Response for one result: an id, an integer no, a user's data and a gift, each read through a
 * getter, with no setters.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public class WishResultBean extends ResponseBean {
    private String _id;
    private int no;
    private BasicUserInfoBean userData;
    private GiftBean giftData;

    public String get_id() {
        return _id;
    }

    public int getNo() {
        return no;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public GiftBean getGiftData() {
        return giftData;
    }
}
