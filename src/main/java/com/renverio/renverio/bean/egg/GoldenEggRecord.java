/*
 * Paged list of record entries with an int total count.
 */
package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.GainBean;
import java.util.List;

public class GoldenEggRecord {
    private List<GoldenEggRecord.RecordBean> list;
    private int totalCount;

    public List<GoldenEggRecord.RecordBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Read-only entry of hammer type, a long time and item data.
     */
    public static class RecordBean {
        private String hammerType;
        private long time;
        /**
         * Reuses GainBean.ItemData from the parent bean package rather than RankBean.ItemData from
         * this package.
         */
        private GainBean.ItemData itemData;

        public String getHammerType() {
            return hammerType;
        }

        public long getTime() {
            return time;
        }

        public GainBean.ItemData getItemData() {
            return itemData;
        }
    }
}
