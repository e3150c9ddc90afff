/*
 * Hides the mSvgaDice view of the given RoomDiceEffectsView when onFinished is called, leaving
 * every other callback as the base adapter defines it.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomDiceEffectsView;

import app.callback.NoOpAdapter;
import app.util.ViewUtils;

public class DiceHideCallback extends NoOpAdapter {
    public final RoomDiceEffectsView view;

    public DiceHideCallback(RoomDiceEffectsView view) {
        this.view = view;
    }

    @Override
    public void onFinished() {
        ViewUtils.hide(view.mSvgaDice);
    }
}
