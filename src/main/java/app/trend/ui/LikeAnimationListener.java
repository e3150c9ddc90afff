/*
 * Callback for a trend row's SVGA like animation. When playback finishes, it hides the animation
 * view and shows the static like icon again. Repeat, step and pause events do nothing.
 */
package app.trend.ui;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;

import com.opensource.svgaplayer.SVGACallback;

public class LikeAnimationListener implements SVGACallback {
    public final RvTrendListAdapter.BaseHolder holder;
    public final RvTrendListAdapter adapter;

    public LikeAnimationListener(RvTrendListAdapter adapter, RvTrendListAdapter.BaseHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onFinished() {
        ImageView ivLike = holder.ivLike;
        if (ivLike != null) {
            ivLike.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the animation view's layout space, so the row does not shift when
            // the icon swaps back.
            holder.mSvgaLike.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onPause() {

    }
}
