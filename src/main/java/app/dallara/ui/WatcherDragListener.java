/*
 * Connects a FingerView's drag gesture to the activity. The drag's alpha fades the background and
 * toggles the toolbar, and the end of a drag closes the activity.
 */
package app.dallara.ui;

import com.renverio.renverio.widget.dallara.FingerView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.util.ViewUtils;

public class WatcherDragListener implements FingerView.OnAlphaChangeListener {

    public final WatcherActivity activity;

    public WatcherDragListener(WatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlphaChanged(float alpha) {
        activity.mBackground.setAlpha(alpha);

        // Exact comparison: the toolbar shows only at alpha 1.0, and any other value, such as
        // 0.99, hides it.
        if (alpha != 1) {
            ViewUtils.hide(activity.mLayoutToolBar);
        } else {
            ViewUtils.show(activity.mLayoutToolBar);
        }
    }

    @Override
    public void onDragEnd() {
        // The flag is set before finish() so it is already in place when the activity closes.
        WatcherActivity.setSkipAnimation(activity, true);
        activity.finish();
    }
}
