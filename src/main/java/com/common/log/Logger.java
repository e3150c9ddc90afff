/*
 * Writes the app's log lines to Android logcat under one shared tag, gated by one static switch.
 * Until init runs, output is on and the tag is "App". Each method checks the switch when called,
 * so turning it off silences every level at once.
 */
package com.common.log;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log: every line goes to logcat under one tag. init switches output on or off and
 * sets the tag.
 */
public class Logger {

    private static boolean enabled = true;
    private static String tag = "App";

    public static void init(boolean showLog, String logTag) {
        enabled = showLog;
        // A null or empty tag keeps the current one, so init can change just the switch.
        if (logTag != null && !logTag.isEmpty()) {
            tag = logTag;
        }
    }

    public static void log(String message) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void log(String subTag, Object[] values) {
        if (enabled) {
            // A null array logs as "subTag: " with nothing after it; {1, "a"} logs as "subTag: [1,
            // a]".
            Log.i(tag, subTag + ": " + (values == null ? "" : Arrays.toString(values)));
        }
    }

    public static void log(Throwable throwable) {
        if (enabled) {
            Log.w(tag, throwable);
        }
    }

    public static void print(String message) {
        log(message);
    }

    public static void info(String message) {
        log(message);
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debug(Throwable throwable) {
        if (enabled) {
            Log.d(tag, "", throwable);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void error(Throwable throwable) {
        if (enabled) {
            Log.e(tag, "", throwable);
        }
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }
}
