package app.module.game.ui.draw;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;

import app.callback.NoOpAdapter;

/**
 * Plays a parsed reaction effect (like, dislike) once over the drawing screen, and takes it away
 * when it has played. An effect that cannot be read is left out.
 */
public class DrawSvgaParseCallback implements SVGAParser.ParseCompletion {
    public final GameDrawVoiceActivity activity;

    public DrawSvgaParseCallback(GameDrawVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (activity.isFinishing()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final SVGAImageView effectView = new SVGAImageView(activity);
        effectView.setLoops(1);
        effectView.setCallback(new NoOpAdapter() {
            @Override
            public void onFinished() {
                content.post(() -> content.removeView(effectView));
            }
        });
        content.addView(effectView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        effectView.setVideoItem(videoItem);
        effectView.startAnimation();
    }

    @Override
    public void onError() {
    }
}
