/*
 * Pairs a user with an int type, using the two constants below to mark recent versus search
 * entries; typeStr has no setter and neither constructor assigns it.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class SearchUserItem {
    private BasicUserInfoBean user;
    private String typeStr;
    private int type;
    /**
     * The no-argument constructor leaves type at 0, which equals TYPE_RECENT, so a default item
     * reads as recent.
     */
    public static final int TYPE_RECENT = 0;
    public static final int TYPE_SEARCH = 1;

    public SearchUserItem() {
    }

    public SearchUserItem(int type, BasicUserInfoBean user) {
        this.type = type;
        this.user = user;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public int getType() {
        return type;
    }
}
