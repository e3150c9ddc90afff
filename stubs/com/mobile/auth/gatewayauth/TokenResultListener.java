// Stand-in for Alibaba phone-number sign-in (com.mobile.auth.gatewayauth.TokenResultListener): receives the JSON result of an environment check or token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
