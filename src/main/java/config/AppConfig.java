package config;

import android.content.pm.ApplicationInfo;

import com.renverio.renverio.App;

import java.util.List;

import app.config.AppConstants;

/**
 * Build-wide settings: whether this is a debuggable build, and the official accounts that the
 * contact lists leave out.
 */
public class AppConfig {

    public static final List<String> excludedContactIds = AppConstants.SYSTEM_ACCOUNTS;

    public static boolean isDebug() {
        return (App.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
