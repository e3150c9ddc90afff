/*
 * Holds display data for one item: a name, a description, an image, a count text and an icon, all
 * strings read through getters. GainBean itself has no fields, so only its nested ItemData carries
 * values.
 */
package com.renverio.renverio.bean;

public class GainBean {
    public static class ItemData {
        private String name;
        private String desc;
        private String img;
        private String countDesc;
        private String icon;

        public String getName() {
            return name;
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

        public String getIcon() {
            return icon;
        }
    }
}
