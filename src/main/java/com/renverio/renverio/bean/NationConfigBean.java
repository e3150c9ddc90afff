/*
 * Country list whose entries sort by a single index character through compareTo.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class NationConfigBean {
    private List<NationConfigBean.NationalBean> national;

    public List<NationConfigBean.NationalBean> getNational() {
        return national;
    }

    public static class NationalBean implements Comparable<NationConfigBean.NationalBean> {
        private String nameCn;
        private char index;
        private String id;

        public String getNameCn() {
            return nameCn;
        }

        public char getIndex() {
            return index;
        }

        public void setIndex(char index) {
            this.index = index;
        }

        public String getId() {
            return id;
        }

        @Override
        public int compareTo(NationConfigBean.NationalBean other) {
            // Character.compare orders by char code, so 'A' comes before 'B'. index is the zero
            // char until setIndex runs, which sorts such entries first, and a null other throws
            // NullPointerException.
            return Character.compare(index, other.index);
        }
    }
}
