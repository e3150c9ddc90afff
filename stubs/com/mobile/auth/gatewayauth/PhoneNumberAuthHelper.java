// Stand-in for Alibaba phone-number sign-in (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper): the carrier gateway
// can't be reached here, so every environment check and token request reports through onTokenFailed that the
// service is unavailable, and no sign-in page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    public static final String CODE_SERVICE_UNAVAILABLE = "600011";
    public static final String RESULT_SERVICE_UNAVAILABLE =
            "{\"code\":\"" + CODE_SERVICE_UNAVAILABLE + "\",\"msg\":\"号码认证服务不可用\"}";

    static PhoneNumberAuthHelper instance;

    final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public TokenResultListener listener;
    public String authSDKInfo;
    public AuthUIConfig authUIConfig;

    PhoneNumberAuthHelper(Context context) {
        this.context = context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeoutMs) {
        reportUnavailable();
    }

    /** No sign-in page is ever open, so there is nothing to close. */
    public void quitLoginPage() {
    }

    void reportUnavailable() {
        final TokenResultListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onTokenFailed(RESULT_SERVICE_UNAVAILABLE);
            }
        });
    }
}
