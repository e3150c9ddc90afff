/*
 * Plain result with a code and a token string; unlike its neighbours it does not extend
 * ResponseBean.
 */
package com.renverio.renverio.bean;

public class AliPhoneAuthResponse {
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
