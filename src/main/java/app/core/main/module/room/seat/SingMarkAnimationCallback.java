package app.core.main.module.room.seat;

import com.opensource.svgaplayer.SVGACallback;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;

import java.util.Random;

/**
 * Each time the singing mark repeats it slides to a new random spot, up to a fifth of its width
 * either way, so the mark does not sit still; stopMaskAnimation puts it back at rest.
 */
public class SingMarkAnimationCallback implements SVGACallback {
    private static final long SLIDE_MS = 300L;

    public final SeatSingHeaderView view;
    public final Random random;

    public SingMarkAnimationCallback(SeatSingHeaderView view, Random random) {
        this.view = view;
        this.random = random;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
        float range = view.mIvMask.getWidth() / 5f;
        float offset = (random.nextFloat() * 2 - 1) * range;
        view.mIvMask.animate().translationX(offset).setDuration(SLIDE_MS).start();
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
