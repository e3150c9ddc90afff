// Stand-in for KLog (com.socks.library.KLog), the logger the code names under g.y.a: writes to android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {

    public static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    /**
     * Unlike KLog, no caller file, line or method is added; the objects are only joined with
     * spaces.
     */
    public static String message(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        return sb.toString();
    }

    public static void d(Object msg) {
        Log.d(DEFAULT_TAG, message(msg));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, message(objects));
    }

    public static void i(String tag, Object... objects) {
        Log.i(tag, message(objects));
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, message(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, message(objects));
    }
}
