package app.common.core.module.room.egg;

import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

/**
 * Plays the hammer stroke once its animation is parsed. Without the animation the stroke counts
 * as done at once, so the prize is still shown.
 */
public class HammerParseCompletion implements SVGAParser.ParseCompletion {

    public final RoomGoldenEggDialog dialog;

    public HammerParseCompletion(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        dialog.mSVGAHammer.setVisibility(View.VISIBLE);
        dialog.mSVGAHammer.setVideoItem(videoItem);
        dialog.mSVGAHammer.startAnimation();
    }

    @Override
    public void onError() {
        RoomGoldenEggDialog.setResultReady(dialog, true);
        RoomGoldenEggDialog.tryShowAcquisition(dialog);
    }
}
