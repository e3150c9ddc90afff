package app.common.core.module.room.egg;

import com.opensource.svgaplayer.SVGACallback;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

/**
 * When the hammer stroke has played, the prize may be shown: it opens now if the result is
 * already in, else as soon as it arrives.
 */
public class HammerAnimationCallback implements SVGACallback {

    public final RoomGoldenEggDialog dialog;

    public HammerAnimationCallback(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        RoomGoldenEggDialog.setResultReady(dialog, true);
        RoomGoldenEggDialog.tryShowAcquisition(dialog);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
