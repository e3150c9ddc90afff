package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

public class SpecialFocusInfo extends ResponseBean {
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
