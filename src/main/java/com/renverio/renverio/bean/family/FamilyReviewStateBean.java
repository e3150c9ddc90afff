/*
 * Response holding one nested State made of name, icon and desc strings. The State is read-only
 * here and stays null until the field is filled.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

public class FamilyReviewStateBean extends ResponseBean {
    private FamilyReviewStateBean.State keysState;

    public FamilyReviewStateBean.State getKeysState() {
        return keysState;
    }

    public static class State {
        private String name;
        private String icon;
        private String desc;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }
    }
}
