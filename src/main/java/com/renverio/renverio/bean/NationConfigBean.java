package com.renverio.renverio.bean;

import java.util.List;

public class NationConfigBean {
    private List<NationConfigBean.NationalBean> national;

    public List<NationConfigBean.NationalBean> getNational() {
        return national;
    }

    public static class NationalBean {
        private String nameCn;
        private char index;
        private String id;

        public String getNameCn() {
            return nameCn;
        }

        public char getIndex() {
            return index;
        }

        public String getId() {
            return id;
        }

        public void setIndex(char index) {
            this.index = index;
        }
    }
}
