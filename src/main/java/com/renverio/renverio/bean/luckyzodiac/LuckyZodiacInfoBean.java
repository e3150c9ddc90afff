/*
 * Round information as a response: an end timestamp, a round string, a map from a string key to an
 * Integer count, recent lucky users, opening logs, a settable wish card count, rule text, and an
 * int needCoinPer. Each OpenLog entry carries only a GiftBean.
 */
package com.renverio.renverio.bean.luckyzodiac;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.List;
import java.util.Map;

public class LuckyZodiacInfoBean extends ResponseBean {
    private long endTs;
    private String round;
    /**
     * Values are boxed Integers, so looking up a missing key returns null. Unboxing that null into
     * an int throws NullPointerException.
     */
    private Map<String, Integer> buyDict;
    private List<BasicUserInfoBean> recentLuckyUsers;
    private List<LuckyZodiacInfoBean.OpenLog> openLogs;
    private int wishCardCount;
    private String ruleDesc;
    private int needCoinPer;

    public long getEndTs() {
        return endTs;
    }

    public String getRound() {
        return round;
    }

    public Map<String, Integer> getBuyDict() {
        return buyDict;
    }

    public List<BasicUserInfoBean> getRecentLuckyUsers() {
        return recentLuckyUsers;
    }

    public List<LuckyZodiacInfoBean.OpenLog> getOpenLogs() {
        return openLogs;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public void setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public int getNeedCoinPer() {
        return needCoinPer;
    }

    public static class OpenLog {
        private GiftBean gift;

        public GiftBean getGift() {
            return gift;
        }
    }
}
