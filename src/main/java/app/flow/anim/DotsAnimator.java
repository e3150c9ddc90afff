/*
 * A ValueAnimator tied to a view, a bounds rectangle and an array of dots. Starting it invalidates
 * only those bounds. drawDots reports whether the animator has started, and passes the current
 * animated float to the first dot.
 */
package app.flow.anim;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * 点动画
 **/
public class DotsAnimator extends ValueAnimator {
    /**
     * Factor 0.6 gives the curve t^1.2, so it speeds up more gently than the default quadratic
     * ease-in.
     */
    public static final Interpolator INTERPOLATOR = new AccelerateInterpolator(0.6F);
    /**
     * These pixel sizes are rounded to whole pixels by dpToPx before being stored as floats.
     */
    public static final float DP_5 = DisplayUtils.dpToPx(5);
    public static final float DP_20 = DisplayUtils.dpToPx(20);
    public static final float DP_2 = DisplayUtils.dpToPx(2);
    public static final float DP_1 = DisplayUtils.dpToPx(1);

    public View view;
    public Rect bounds;
    public Dot[] dots;

    public boolean drawDots(Canvas canvas) {
        // Returning false tells the caller that nothing was drawn for this frame.
        if (!isStarted()) {
            return false;
        }
        if (dots.length > 0) {
            // The cast needs the animator to be set up with float values; other value types throw
            // ClassCastException.
            float progress = (Float) getAnimatedValue();
            dots[0].setProgress(progress);
            throw null;
        }
        view.invalidate();
        return true;
    }

    @Override
    public void start() {
        super.start();
        // Only the bounds rectangle is redrawn, so bounds must be set before start is called.
        view.invalidate(bounds);
    }


    private class Dot {
        public void setProgress(float progress) {
            throw null;
        }
    }


}
