// Stand-in for the NetEase IM SDK's NIMClient: configures the in-memory IM of com.netease.nimlib.local.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.NimStore;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimStore.get().config(context, info, options);
    }

    public static void initSDK() {
        NimStore.get().init();
    }

    public static <T> T getService(Class<T> clazz) {
        return NimStore.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return NimStore.get().getStatus();
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimStore.get().setNotificationConfig(config);
    }
}
