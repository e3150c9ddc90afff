/*
 * Only onFinished acts; pause, repeat and per-frame callbacks are empty. It reaches the activity's
 * like views through public fields.
 */
package com.renverio.renverio.app.module.trend.callback;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

/**
 * When the like animation has played, the static like icon takes its place again.
 */
public class SvgaCallback implements SVGACallback {
    public final TrendVoiceHomeActivity activity;

    public SvgaCallback(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        // INVISIBLE rather than GONE keeps the animation view's space, so the layout does not
        // shift when the icon reappears.
        activity.mSVGALike.setVisibility(View.INVISIBLE);
        activity.mImageViewLike.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
