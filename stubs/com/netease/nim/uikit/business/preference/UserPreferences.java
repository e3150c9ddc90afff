// Stand-in for the NetEase UIKit's UserPreferences: the chat settings kept in shared preferences.
package com.netease.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class UserPreferences {

    private static final String KEY_EAR_PHONE_MODE = "KEY_EAR_PHONE_MODE";

    public static boolean isEarPhoneModeEnable() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean(KEY_EAR_PHONE_MODE, true);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_EAR_PHONE_MODE, on).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = NimUIKitImpl.getContext();
        // With no context this stub gives null, so reads give false and writes are dropped, where
        // the UIKit throws instead.
        return context == null ? null : context.getSharedPreferences("UIKit." + NimUIKitImpl.getAccount(), Context.MODE_PRIVATE);
    }
}
