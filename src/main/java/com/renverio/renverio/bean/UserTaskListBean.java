/*
 * Response describing a user's task list plus three level tracks, each given as a level, the
 * amount needed to level up and a current amount, along with a bean balance, today's exp and a
 * list of bean config tiers. Both nested classes are read-only records with getters only.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class UserTaskListBean extends ResponseBean {
    private List<UserTaskListBean.UserTaskBean> list;
    /**
     * levelUpNeedExp and currentExp are returned as given; no remaining amount or progress ratio
     * is computed here, and the heart and consume tracks follow the same pattern.
     */
    private int level;
    private int levelUpNeedExp;
    private int currentExp;
    private int heartLevel;
    private int heartLevelUpNeedExp;
    private int currentHeartExp;
    private int consumeLevel;
    private int consumeLevelUpNeedExp;
    private int currentConsumeExp;
    private int bean;
    private int todayExp;
    private List<UserTaskListBean.BeanConfig> beanConfig;

    public List<UserTaskListBean.UserTaskBean> getList() {
        return list;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelUpNeedExp() {
        return levelUpNeedExp;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public int getHeartLevelUpNeedExp() {
        return heartLevelUpNeedExp;
    }

    public int getCurrentHeartExp() {
        return currentHeartExp;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getConsumeLevelUpNeedExp() {
        return consumeLevelUpNeedExp;
    }

    public int getCurrentConsumeExp() {
        return currentConsumeExp;
    }

    public int getBean() {
        return bean;
    }

    public int getTodayExp() {
        return todayExp;
    }

    public List<UserTaskListBean.BeanConfig> getBeanConfig() {
        return beanConfig;
    }

    /**
     * One task entry; doneCount and countLimit sit side by side, but this class applies no check
     * or comparison between them.
     */
    public static class UserTaskBean {
        private String _id;
        private String name;
        /**
         * Three separate ints per task, score, creditScore and bean, none derived from another
         * here.
         */
        private int score;
        private String desc;
        private int creditScore;
        private int bean;
        private int doneCount;
        private int countLimit;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public String getDesc() {
            return desc;
        }

        public int getCreditScore() {
            return creditScore;
        }

        public int getBean() {
            return bean;
        }

        public int getDoneCount() {
            return doneCount;
        }

        public int getCountLimit() {
            return countLimit;
        }
    }

    /**
     * One entry of beanConfig; needValue and getValue are plain ints and isFetch a flag, with no
     * logic tying them together in this class.
     */
    public static class BeanConfig {
        private int needValue;
        private boolean isFetch;
        private String _id;
        /**
         * Named getValue, so its accessor reads getGetValue.
         */
        private int getValue;

        public int getNeedValue() {
            return needValue;
        }

        public boolean isFetch() {
            return isFetch;
        }

        public String get_id() {
            return _id;
        }

        public int getGetValue() {
            return getValue;
        }
    }
}
