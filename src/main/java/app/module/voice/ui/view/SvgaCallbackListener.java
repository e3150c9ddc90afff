/*
 * Brings back the static like icon when the SVGA like animation ends, and ignores pause, repeat
 * and per-frame step events.
 */
package app.module.voice.ui.view;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;

/**
 * When the like animation has played, the static like icon takes its place again.
 */
public class SvgaCallbackListener implements SVGACallback {
    public final VoiceDetailHeader header;

    public SvgaCallbackListener(VoiceDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        // INVISIBLE keeps the animation view's layout space, so the icon reappears without the
        // surrounding views shifting.
        header.mSvgaLike.setVisibility(View.INVISIBLE);
        header.mIvLike.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
