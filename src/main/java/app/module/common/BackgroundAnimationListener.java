/*
 * When the view's background animation ends, copies the drawable at layer index 1 into the layer
 * whose id is 0, so both slots then show the same drawable. Start, cancel and repeat events are
 * ignored.
 */
package app.module.common;

import android.animation.Animator;
import android.graphics.drawable.LayerDrawable;

import com.renverio.renverio.widget.BackgroundAnimationView;

import app.session.AppLogger;

public class BackgroundAnimationListener implements Animator.AnimatorListener {
    public final BackgroundAnimationView view;

    public BackgroundAnimationListener(BackgroundAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // Any failure here, such as missing layers, is logged under the view's name instead of
            // propagating out of the animator.
            LayerDrawable layerDrawable = BackgroundAnimationView.getLayers(view);
            layerDrawable.setDrawableByLayerId(0, layerDrawable.getDrawable(1));
        } catch (Exception e) {
            AppLogger.getInstance().error("BackgroundAnimationView", "onAnimationEnd", e);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
