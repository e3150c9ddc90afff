package app.core.base.module.room.seatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;

/**
 * The thrown axe shows while it flies and is hidden again where it lands.
 */
public class AxeAnimatorListener extends AnimatorListenerAdapter {
    public final SeatDiceLayout layout;

    public AxeAnimatorListener(SeatDiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.mIvAxe.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.mIvAxe.setVisibility(View.INVISIBLE);
    }
}
