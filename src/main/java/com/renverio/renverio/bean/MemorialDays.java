/*
 * Memorial day list together with cpData, which holds only an _id. Each MemorialDay has an _id, a
 * name, a long time and a type string. Only the name can be changed, through setName.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MemorialDays {
    private List<MemorialDays.MemorialDay> list;
    private MemorialDays.CpDataBean cpData;

    public List<MemorialDays.MemorialDay> getList() {
        return list;
    }

    public MemorialDays.CpDataBean getCpData() {
        return cpData;
    }

    public static class MemorialDay {
        private String _id;
        private String name;
        /**
         * Held exactly as received; its unit is not fixed here.
         */
        private long time;
        private String type;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }

    public static class CpDataBean {
        private String _id;

        public String get_id() {
            return _id;
        }
    }
}
