/*
 * Response carrying a list of backpack gifts. The list can be set or replaced as a whole; each
 * entry has a read-only count, gift id and long expireAt.
 */
package com.renverio.renverio.bean.gift;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class BackpackGiftListBean extends ResponseBean {
    private List<BackpackGiftListBean.BackpackGiftBean> gifts;

    public List<BackpackGiftListBean.BackpackGiftBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<BackpackGiftListBean.BackpackGiftBean> gifts) {
        this.gifts = gifts;
    }

    /**
     * A static nested class, so entries can be created without an outer list instance.
     */
    public static class BackpackGiftBean {
        private int count;
        private String giftid;
        /**
         * A long, so large timestamp values fit. This class does not fix its unit.
         */
        private long expireAt;

        public int getCount() {
            return count;
        }

        public String getGiftid() {
            return giftid;
        }

        public long getExpireAt() {
            return expireAt;
        }
    }
}
