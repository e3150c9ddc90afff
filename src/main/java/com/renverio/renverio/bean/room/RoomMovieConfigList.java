/*
 * Response listing movie configs; each RoomMovieConfig has a name, url and isRaw flag.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomMovieConfigList extends ResponseBean {
    private List<RoomMovieConfigList.RoomMovieConfig> list;

    public List<RoomMovieConfigList.RoomMovieConfig> getList() {
        return list;
    }

    public static class RoomMovieConfig {
        private String name;
        private String url;
        /**
         * Only name has a setter here; url and isRaw have getters alone, and isRaw is false on a
         * new instance.
         */
        private boolean isRaw;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isRaw() {
            return isRaw;
        }
    }
}
