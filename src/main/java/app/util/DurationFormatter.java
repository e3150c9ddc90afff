package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats lengths of time and dates for display. Lengths are in seconds and read "mm:ss", or
 * "HH:mm:ss" from one hour on; dates are timestamps in milliseconds.
 */
public class DurationFormatter {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /** A length in seconds as "mm:ss" ("HH:mm:ss" from one hour on); below zero counts as zero. */
    public static String format(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        long rest = s % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, rest);
    }

    /** A timestamp in milliseconds in the given date pattern. */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    public static String formatDuration(long seconds) {
        return format(seconds);
    }

    public static String formatSeconds(long seconds) {
        return format(seconds);
    }

    /** Seconds given as text; text that is no number counts as zero. */
    public static String formatSeconds(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return format(0);
        }
        try {
            return format(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException e) {
            return format(0);
        }
    }

    public static String formatTime(long seconds) {
        return format(seconds);
    }

    public static String formatTime(long timeMillis, String pattern) {
        return format(timeMillis, pattern);
    }

    public static String formatDate(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd");
    }

    public static String formatDateTime(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd HH:mm");
    }

    /** The whole days between two times in seconds, whichever comes first. */
    public static long daysBetween(long firstSeconds, long secondSeconds) {
        return Math.abs(secondSeconds - firstSeconds) / (24 * 3600);
    }

    /** The name of a weekday, 0 being Sunday. */
    public static String getWeekName(Context context, int weekday) {
        return WEEK_NAMES[((weekday % 7) + 7) % 7];
    }

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
