package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.GainBean;

public class GoldenEggRecord {
    public static class RecordBean {
        private String hammerType;
        private long time;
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
