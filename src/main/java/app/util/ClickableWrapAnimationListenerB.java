/*
 * Animation listener that can lock taps on targetView for the length of an animation and forwards
 * start, end and repeat events to an optional delegate. Its own clickability step always runs
 * before the delegate's matching callback.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public final class ClickableWrapAnimationListenerB implements Animation.AnimationListener {
    public final boolean lockClickable;
    public final View targetView;
    public final Animation.AnimationListener delegate;

    public ClickableWrapAnimationListenerB(boolean lockClickable, View targetView, Animation.AnimationListener delegate) {
        this.lockClickable = lockClickable;
        this.targetView = targetView;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The view is locked before the delegate runs, so the delegate's own start code already
        // sees it unclickable; a null delegate is simply skipped.
        if (lockClickable) {
            targetView.setClickable(false);
        }

        if (delegate != null) {
            delegate.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (lockClickable) {
            targetView.setClickable(true);
        }

        if (delegate != null) {
            delegate.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (delegate != null) {
            delegate.onAnimationRepeat(animation);
        }
    }
}
