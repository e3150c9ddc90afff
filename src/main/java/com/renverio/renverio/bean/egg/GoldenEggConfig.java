/*
 * Pairs a GoldenEggSetting with a list of Prize entries, both read-only here.
 */
package com.renverio.renverio.bean.egg;

import java.util.List;

public class GoldenEggConfig {
    private GoldenEggSetting setting;
    private List<GoldenEggConfig.Prize> list;

    public GoldenEggSetting getSetting() {
        return setting;
    }

    public List<GoldenEggConfig.Prize> getList() {
        return list;
    }

    /**
     * Read-only prize entry with a hammer type, an icon and a rate.
     */
    public static class Prize {
        private String hammerType;
        private String icon;
        /**
         * rate is kept as a String, so any numeric use must parse it first.
         */
        private String rate;

        public String getHammerType() {
            return hammerType;
        }

        public String getIcon() {
            return icon;
        }

        public String getRate() {
            return rate;
        }
    }
}
