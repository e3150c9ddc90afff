/*
 * A response bean describing one bed option: its id, order and coin price, flags for isGet,
 * isNeedVip and isCanBeanBuy, and seven image strings. getImage picks one of the image strings
 * from three flags.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

public class RoomBedConfigBean extends ResponseBean {
    private String _id;
    private int order;
    private boolean isGet;
    private int coin;
    private boolean isNeedVip;
    private String cpBedBg;
    private String cpBedFemaleMale;
    private String cpBedMaleFemale;
    private boolean isCanBeanBuy;
    private String femaleBed;
    private String maleBed;
    private String femaleBedOn;
    private String maleBedOn;

    public String get_id() {
        return _id;
    }

    public int getOrder() {
        return order;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean isGet) {
        this.isGet = isGet;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isNeedVip() {
        return isNeedVip;
    }

    public String getCpBedBg() {
        return cpBedBg;
    }

    public String getCpBedFemaleMale() {
        return cpBedFemaleMale;
    }

    public String getCpBedMaleFemale() {
        return cpBedMaleFemale;
    }

    public boolean isCanBeanBuy() {
        return isCanBeanBuy;
    }

    /**
     * A true isCp takes priority and ignores on, choosing by female alone: getImage(true, true,
     * false) returns cpBedFemaleMale. Otherwise female picks the female or male pair and on picks
     * its On variant, so getImage(false, false, true) returns maleBedOn. cpBedBg is never returned
     * here.
     */
    public String getImage(boolean female, boolean isCp, boolean on) {
        if (isCp) {
            return female ? cpBedFemaleMale : cpBedMaleFemale;
        }
        if (female) {
            return on ? femaleBedOn : femaleBed;
        }
        return on ? maleBedOn : maleBed;
    }
}
