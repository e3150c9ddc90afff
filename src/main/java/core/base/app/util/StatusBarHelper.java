/*
 * Passes status bar colour and light-mode requests straight to StatusBarUtils with the same
 * arguments.
 */
package core.base.app.util;

import android.app.Activity;

import app.util.StatusBarUtils;

/**
 * The status bar, as StatusBarUtils sets it.
 */
public class StatusBarHelper {

    public static void setColor(Activity activity, int color) {
        StatusBarUtils.setColor(activity, color);
    }

    public static void setLightMode(Activity activity, boolean light) {
        StatusBarUtils.setLightMode(activity, light);
    }
}
