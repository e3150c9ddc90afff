/*
 * Hides the mSvgaDiceShake view of the given RoomDiceEffectsView when onFinished is called; every
 * other callback keeps the base adapter's behaviour.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomDiceEffectsView;

import app.callback.NoOpAdapter;
import app.util.ViewUtils;

public class DiceShakeHideCallback extends NoOpAdapter {
    public final RoomDiceEffectsView view;

    public DiceShakeHideCallback(RoomDiceEffectsView view) {
        this.view = view;
    }

    @Override
    public void onFinished() {
        ViewUtils.hide(view.mSvgaDiceShake);
    }
}
