package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.BasicUserInfoBean;
import java.util.List;

/**
 * Serves both as a rank entry, with user data, cost value, time, item data, name and id, and as a
 * page of entries through list and totalCount, since list holds RankBean itself and nesting depth
 * is not limited by the class.
 */
public class RankBean {
    private BasicUserInfoBean userData;
    private int costValue;
    private long time;
    private RankBean.ItemData itemData;
    private String name;
    private String _id;
    private List<RankBean> list;
    private int totalCount;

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

    public List<RankBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Its own ItemData with only an icon, distinct from GainBean.ItemData.
     */
    public static class ItemData {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
