// Stand-in for OPPO push (com.heytap.msp.push.HeytapPushManager): registers nothing, as no OPPO push service or
// device is present here.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static Context context;
    public static boolean debugMode;

    public static void init(Context context, boolean debugMode) {
        HeytapPushManager.context = context;
        HeytapPushManager.debugMode = debugMode;
    }
}
