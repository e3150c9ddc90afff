package app.chat.input;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;

/**
 * 云信 SDK 与 UIKit 的初始化参数
 */
public class NimOptionsFactory {

    /**
     * The IM data lives under the app's own files directory, with ring and vibration on for
     * notifications.
     */
    public static SDKOptions createSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getStorageRoot(context);
        options.statusBarNotificationConfig = getStatusBarNotificationConfig();
        return options;
    }

    public static UIKitOptions createUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        options.appCacheDir = getStorageRoot(context) + "/app";
        return options;
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = true;
        config.vibrate = true;
        return config;
    }

    private static String getStorageRoot(Context context) {
        return new File(context.getFilesDir(), "nim").getAbsolutePath();
    }
}
