package app.client.core.module.room.egg;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.module.room.egg.RoomEggsView;

/**
 * Plays a parsed banner animation in its image view; a failed parse leaves the view as it was.
 */
public class SvgaCallback implements SVGAParser.ParseCompletion {
    public final RoomEggsView eggsView;
    public final SVGAImageView view;

    public SvgaCallback(RoomEggsView eggsView, SVGAImageView view) {
        this.eggsView = eggsView;
        this.view = view;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        view.setVideoItem(videoItem);
        view.startAnimation();
    }

    @Override
    public void onError() {
    }
}
