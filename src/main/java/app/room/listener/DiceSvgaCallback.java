/*
 * Takes a parsed SVGA animation, plays it in the dice view of RoomDiceEffectsView and, on timers,
 * briefly shows the left and right avatars and names over it.
 */
package app.room.listener;

import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.ui.RoomDiceEffectsView;

import app.util.ViewUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class DiceSvgaCallback implements SVGAParser.ParseCompletion {
    public final RoomDiceEffectsView view;

    public DiceSvgaCallback(RoomDiceEffectsView view) {
        this.view = view;
    }

    /**
     * A parse failure does nothing, so the dice view stays as it was and the avatars and names are
     * never shown.
     */
    @Override
    public void onError() {}

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The drawable is set and the view made visible before playback starts, so the animation
        // is on screen from its first frame.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        view.mSvgaDice.setImageDrawable(drawable);
        view.mSvgaDice.setVisibility(View.VISIBLE);
        view.mSvgaDice.startAnimation();
        // Both delays are counted from this call: the labels appear at 300 ms and are hidden again
        // at 1200 ms, so they stay visible for about 900 ms.
        view.postDelayed(() -> {
            ViewUtils.show(view.mIvAvatarLeft);
            ViewUtils.show(view.mIvAvatarRight);
            ViewUtils.show(view.mTvNameLeft);
            ViewUtils.show(view.mTvNameRight);
        }, 300);
        view.postDelayed(() -> {
            ViewUtils.hide(view.mIvAvatarLeft);
            ViewUtils.hide(view.mIvAvatarRight);
            ViewUtils.hide(view.mTvNameLeft);
            ViewUtils.hide(view.mTvNameRight);
        }, 1200);
    }
}
