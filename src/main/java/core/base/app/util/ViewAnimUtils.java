package core.base.app.util;

import android.view.View;

import app.util.ViewUtils;

/**
 * Shows and hides a view with the fade of ViewUtils.
 */
public class ViewAnimUtils {

    public static void show(View view) {
        ViewUtils.animateShow(view);
    }

    public static void hide(View view) {
        ViewUtils.animateHide(view);
    }
}
