/*
 * Clears MainActivity's guide overlay when an animation ends by emptying mLayoutGuide, after the
 * base listener's own end handling.
 */
package app.main.listener;

import android.view.animation.Animation;

import com.renverio.renverio.module.main.ui.MainActivity;

import app.callback.AnimationListenerBase;

public class GuideRemoveAnimListener extends AnimationListenerBase{

    public final MainActivity activity;

    public GuideRemoveAnimListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // Runs at the end, not the start, so the animated guide views stay visible for the whole
        // animation.
        activity.mLayoutGuide.removeAllViews();
    }
}
