/*
 * Read-only purchase record: a gid, the bought GiftBean (the only settable field), a long time,
 * open and win flags, a count, and a nested LuckGift that exposes only a name.
 */
package com.renverio.renverio.bean.luckyzodiac;

import com.renverio.renverio.bean.GiftBean;

public class LuckyZodiacRecordBean {
    private String gid;
    private GiftBean buyGift;
    private long time;
    private boolean isOpen;
    /**
     * Can be null whatever isOpen says; nothing in this class keeps the two consistent.
     */
    private LuckyZodiacRecordBean.LuckGift luckGift;
    private int count;
    private boolean isWin;

    public String getGid() {
        return gid;
    }

    public GiftBean getBuyGift() {
        return buyGift;
    }

    public void setBuyGift(GiftBean buyGift) {
        this.buyGift = buyGift;
    }

    public long getTime() {
        return time;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public LuckyZodiacRecordBean.LuckGift getLuckGift() {
        return luckGift;
    }

    public int getCount() {
        return count;
    }

    public boolean isWin() {
        return isWin;
    }

    public static class LuckGift {
        private String name;

        public String getName() {
            return name;
        }
    }
}
