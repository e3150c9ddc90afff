/*
 * Animation listener that, when lockClickable is true, makes targetView unclickable as the
 * animation starts and clickable again when it ends, so taps on the view are ignored while it
 * animates; repeat events change nothing.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public final class ClickableAnimationListener implements Animation.AnimationListener {
    public final boolean lockClickable;
    public final View targetView;

    public ClickableAnimationListener(boolean lockClickable, View targetView) {
        this.lockClickable = lockClickable;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (lockClickable) {
            targetView.setClickable(false);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (lockClickable) {
            targetView.setClickable(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
