/*
 * Eases out as (t−1)^5+1: 0 maps to 0, 0.5 to 0.96875, 1 to 1.
 */
package app.module.common;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
