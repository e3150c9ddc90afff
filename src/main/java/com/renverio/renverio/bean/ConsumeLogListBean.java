/*
 * Wraps a list of log entries, each with a description, a timestamp, a type, a change value and
 * the value after the change.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ConsumeLogListBean extends ResponseBean {
    private List<ConsumeLogListBean.ConsumeLogBean> list;

    public List<ConsumeLogListBean.ConsumeLogBean> getList() {
        return list;
    }

    public static class ConsumeLogBean {
        private String desc;
        private long time;
        /**
         * A plain int with no sign check; nothing in this class ties it to afterValue.
         */
        private int changeValue;
        private String type;
        private int afterValue;

        public String getDesc() {
            return desc;
        }

        public long getTime() {
            return time;
        }

        public int getChangeValue() {
            return changeValue;
        }

        public String getType() {
            return type;
        }

        public int getAfterValue() {
            return afterValue;
        }
    }
}
