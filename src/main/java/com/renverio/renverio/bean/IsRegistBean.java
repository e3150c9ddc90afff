/*
 * Registration check result exposing isRegist and isSetPassword flags, both false by default.
 */
package com.renverio.renverio.bean;

public class IsRegistBean extends ResponseBean {
    private boolean isRegist;
    private boolean isSetPassword;
    private String userid;

    public boolean isRegist() {
        return isRegist;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }
}
