package com.renverio.renverio.bean.user;

public class SpecialFocusInfo {
    public static class Setting {
        private String state;
        private String unpush;

        public String getState() {
            return state;
        }

        public String getUnpush() {
            return unpush;
        }
    }
}
