// Stand-in for the NetEase UIKit's TimeUtil: durations as text.
package com.netease.nim.uikit.common.util.sys;

import java.util.Locale;

public class TimeUtil {

    /** Milliseconds as whole seconds, rounded. */
    public static long getSecondsByMilliseconds(long milliseconds) {
        return Math.round(milliseconds / 1000.0);
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String secToTime(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
