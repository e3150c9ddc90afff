package app.core.main.module.room.seat;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;

/**
 * Puts the parsed singing mark into the mask view, ready for playMaskAnimation; a failed parse
 * leaves the mask empty.
 */
public class SingMarkParseCallback implements SVGAParser.ParseCompletion {
    public final SeatSingHeaderView view;

    public SingMarkParseCallback(SeatSingHeaderView view) {
        this.view = view;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        view.mIvMask.setVideoItem(videoItem);
    }

    @Override
    public void onError() {
    }
}
