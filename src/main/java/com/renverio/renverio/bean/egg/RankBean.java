package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RankBean {
    private BasicUserInfoBean userData;
    private int costValue;
    private long time;
    private RankBean.ItemData itemData;
    private String name;
    private String _id;

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public int getCostValue() {
        return costValue;
    }

    public long getTime() {
        return time;
    }

    public RankBean.ItemData getItemData() {
        return itemData;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public static class ItemData {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
