/*
 * Log list with a visit count, a todayClose string, and CpLogBean entries. Each entry carries text
 * content, a time, read and message flags, an opUid, attached Items, and RelatedInfo records. Each
 * RelatedInfo pairs an _id with a Position holding a start and a length. This class does not check
 * any Position against the content it may refer to.
 */
package com.renverio.renverio.bean.peldanex;

import java.util.List;

public class PeldaNexLogListBean {
    private List<PeldaNexLogListBean.CpLogBean> list;
    private int visitCount;
    private String todayClose;

    public List<PeldaNexLogListBean.CpLogBean> getList() {
        return list;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getTodayClose() {
        return todayClose;
    }

    public static class CpLogBean {
        private boolean isRead;
        private long time;
        private String content;
        private List<PeldaNexLogListBean.RelatedInfo> relatedInfo;
        private boolean isMessage;
        private String opUid;
        private List<PeldaNexLogListBean.Item> items;
        private String _id;

        public boolean isRead() {
            return isRead;
        }

        /**
         * isRead is the only mutable field in an entry, so callers can change the read flag
         * without rebuilding the entry.
         */
        public void setRead(boolean isRead) {
            this.isRead = isRead;
        }

        public long getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public List<PeldaNexLogListBean.RelatedInfo> getRelatedInfo() {
            return relatedInfo;
        }

        public boolean isMessage() {
            return isMessage;
        }

        public String getOpUid() {
            return opUid;
        }

        public List<PeldaNexLogListBean.Item> getItems() {
            return items;
        }

        public String get_id() {
            return _id;
        }
    }

    public static class RelatedInfo {
        private String _id;
        private PeldaNexLogListBean.RelatedInfo.Position position;

        public String get_id() {
            return _id;
        }

        public PeldaNexLogListBean.RelatedInfo.Position getPosition() {
            return position;
        }

        public static class Position {
            /**
             * A start-and-length pair: start 3 with length 4 covers offsets 3 to 6 inclusive, an
             * end index of 7 exclusive. Neither value is range-checked here.
             */
            private int start;
            private int length;

            public int getStart() {
                return start;
            }

            public int getLength() {
                return length;
            }
        }
    }

    /**
     * Item with name, typeName, desc, img and countDesc strings, all read-only.
     */
    public static class Item {
        private String name;
        private String typeName;
        private String desc;
        private String img;
        private String countDesc;

        public String getName() {
            return name;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getCountDesc() {
            return countDesc;
        }
    }
}
