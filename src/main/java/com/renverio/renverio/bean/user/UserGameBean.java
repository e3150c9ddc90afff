/*
 * Describes one game by type and name, with a list of Config groups. Each Config has its own type
 * and title, a list of UserGameItemBean options and an integer maxCount.
 */
package com.renverio.renverio.bean.user;

import java.util.List;

public class UserGameBean {
    private String type;
    private String name;
    private List<UserGameBean.Config> configs;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<UserGameBean.Config> getConfigs() {
        return configs;
    }

    public static class Config {
        private String type;
        private List<UserGameItemBean> infos;
        private String title;
        /**
         * Nothing here limits infos to maxCount entries.
         */
        private int maxCount;

        public String getType() {
            return type;
        }

        public List<UserGameItemBean> getInfos() {
            return infos;
        }

        public String getTitle() {
            return title;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }
}
