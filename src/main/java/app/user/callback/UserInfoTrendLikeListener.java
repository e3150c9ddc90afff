/*
 * SVGA playback callback for one trend row. Only the finished event acts; repeat, step and pause
 * are ignored.
 */
package app.user.callback;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.user.adapter.RvUserInfoTrendAdapter;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Swaps a profile trend row's like animation back for the static like icon once it has played.
 */
public class UserInfoTrendLikeListener implements SVGACallback {
    public final RvUserInfoTrendAdapter.ViewHolder holder;
    public final RvUserInfoTrendAdapter adapter;

    public UserInfoTrendLikeListener(RvUserInfoTrendAdapter adapter, RvUserInfoTrendAdapter.ViewHolder holder) {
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
        // The animation is hidden only when the row has a static like icon to show. INVISIBLE
        // keeps the animation's layout space, so the row does not shift.
        if (ivLike != null) {
            ivLike.setVisibility(View.VISIBLE);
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
