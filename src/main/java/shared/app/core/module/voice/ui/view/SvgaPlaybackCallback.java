/*
 * Implements the SVGA player callback for one header. Only onFinished acts: it hides the animation
 * view and shows the like icon again. The pause, repeat and per-frame step callbacks do nothing.
 */
package shared.app.core.module.voice.ui.view;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;

/**
 * When the like animation has played, the static like icon takes its place again.
 */
public class SvgaPlaybackCallback implements SVGACallback {
    public final VoiceGroupDetailHeader header;

    public SvgaPlaybackCallback(VoiceGroupDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        // INVISIBLE rather than GONE keeps the animation view's layout space, so the like icon
        // reappears without the header shifting.
        header.mSvgaLike.setVisibility(View.INVISIBLE);
        header.mIvCountLike.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
