// Stand-in for the NetEase IM SDK's LoginInfo: the IM account and token the app logs in with.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public boolean valid() {
        return account != null && !account.isEmpty() && token != null && !token.isEmpty();
    }
}
