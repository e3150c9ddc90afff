/*
 * Response listing lyric entries, each with a string _id, a name, a singer and an int duration.
 * Entries are read-only through getters, the duration's unit is not fixed here, and the list stays
 * null when never filled.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class LrcInfoListBean extends ResponseBean {
    private List<LrcInfoListBean.LrcInfoBean> list;

    public List<LrcInfoListBean.LrcInfoBean> getList() {
        return list;
    }

    public static class LrcInfoBean {
        private String _id;
        private String name;
        private String singer;
        private int duration;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getSinger() {
            return singer;
        }

        public int getDuration() {
            return duration;
        }
    }
}
