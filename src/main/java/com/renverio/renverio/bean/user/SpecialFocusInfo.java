/*
 * Response whose data is a Setting holding a state string and an ArrayList of strings named
 * unpush. getUnpush returns that same list object, so edits made through it change the bean.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;
import java.util.ArrayList;

public class SpecialFocusInfo extends ResponseBean {
    private SpecialFocusInfo.Setting data;

    public SpecialFocusInfo.Setting getData() {
        return data;
    }

    public static class Setting {
        private String state;
        private ArrayList<String> unpush;

        public String getState() {
            return state;
        }

        public ArrayList<String> getUnpush() {
            return unpush;
        }
    }
}
