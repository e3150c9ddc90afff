package app.util;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener that does nothing, so subclasses override only the callbacks
 * they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
