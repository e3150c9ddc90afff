package com.renverio.renverio.bean.egg;

import java.util.List;

public class GoldenEggConfig {
    private GoldenEggSetting setting;
    private List list;

    public GoldenEggSetting getSetting() {
        return setting;
    }

    public List getList() {
        return list;
    }

    public static class Prize {
        private int hammerType;

        public int getHammerType() {
            return hammerType;
        }
    }
}
