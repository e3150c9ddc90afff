/*
 * Login result carrying a token and three flags that are false by default: isBindMobile,
 * isSetPassword and isSetInfo. A userid is kept alongside them.
 */
package com.renverio.renverio.bean;

public class LoginBean extends ResponseBean {
    private String token;
    private boolean isBindMobile;
    private boolean isSetPassword;
    private boolean isSetInfo;
    private String userid;

    public String getToken() {
        return token;
    }

    public boolean isBindMobile() {
        return isBindMobile;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public boolean isSetInfo() {
        return isSetInfo;
    }
}
