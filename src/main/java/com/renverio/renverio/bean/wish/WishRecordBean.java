/*
 * A read-only record of an id, a no string, a user's data, a gift and an integer count.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;

public class WishRecordBean {
    private String _id;
    /**
     * no is a String here, while WishResultBean holds its no as an int.
     */
    private String no;
    private BasicUserInfoBean userData;
    private GiftBean giftData;
    private int count;

    public String get_id() {
        return _id;
    }

    public String getNo() {
        return no;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public GiftBean getGiftData() {
        return giftData;
    }

    public int getCount() {
        return count;
    }
}
