/*
 * Response carrying one integer wish card count, exposed by a getter only.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.ResponseBean;

public class WishBuyBean extends ResponseBean {
    private int wishCardCount;

    public int getWishCardCount() {
        return wishCardCount;
    }
}
