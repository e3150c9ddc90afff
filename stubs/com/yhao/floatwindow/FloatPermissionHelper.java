// Stand-in for the overlay-permission helper of the FloatWindow fork named under g.B.a (its real class name is not known):
// answers at once when the app may draw over other apps, else opens the system setting and reports a failure.
package com.yhao.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class FloatPermissionHelper {

    public static final FloatPermissionHelper INSTANCE = new FloatPermissionHelper();

    private FloatPermissionHelper() {
    }

    public static FloatPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public void requestPermission(Context context, PermissionListener listener) {
        if (hasPermission(context)) {
            listener.onSuccess();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
        listener.onFail();
    }
}
