// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity.RPVerify): the verification service
// can't be reached here, so each start ends at once in onFinish with AUDIT_EXCEPTION and a "service unavailable" message.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static final String CODE_SERVICE_UNAVAILABLE = "-1";
    public static final String MSG_SERVICE_UNAVAILABLE = "实人认证服务不可用";

    public static boolean isInit;
    public static Context context;

    public static void init(Context context) {
        RPVerify.context = context;
        isInit = true;
    }

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFinish(RPResult.AUDIT_EXCEPTION, CODE_SERVICE_UNAVAILABLE, MSG_SERVICE_UNAVAILABLE);
            }
        });
    }
}
