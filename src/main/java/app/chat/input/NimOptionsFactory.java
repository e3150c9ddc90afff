package app.chat.input;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.other.ui.SplashActivity;

import java.io.File;

import app.session.SessionManager;

/**
 * 云信 SDK 与 UIKit 的初始化参数
 */
public class NimOptionsFactory {

    /**
     * The IM data lives under the app's own files directory.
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
        // 消息气泡：收到的在左，发出的在右
        options.messageLeftBackground = R.drawable.selector_message_item_left_bg;
        options.messageRightBackground = R.drawable.nim_message_item_right_white_bg;
        return options;
    }

    /**
     * Ring and vibration follow the user's sound and vibrate settings (both on while no user is
     * known); a tap on a notification opens the app.
     */
    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = SplashActivity.class;
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        UserSettingBean setting = userInfo == null ? null : userInfo.getSetting();
        if (setting != null) {
            config.ring = setting.isSoundRemind();
            config.vibrate = setting.isVibrateRemind();
        }
        return config;
    }

    private static String getStorageRoot(Context context) {
        return new File(context.getFilesDir(), "nim").getAbsolutePath();
    }
}
