/*
 * Runs a caller-supplied VoidCallback when an Android view animation ends, so work can be chained
 * after an animation in RoomDiceMultiCallPointView.
 */
package app.room.listener;

import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;

import app.callback.AnimationListenerBase;
import app.callback.VoidCallback;

public class DiceMultiCallAnimationListener extends AnimationListenerBase {
    public final RoomDiceMultiCallPointView view;
    public final VoidCallback callback;

    public DiceMultiCallAnimationListener(RoomDiceMultiCallPointView view, VoidCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The base class handles the end event first, and only then does the callback run.
        super.onAnimationEnd(animation);
        callback.execute();
    }
}
