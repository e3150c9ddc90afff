package app.common.base.module.game.ui.werewolf;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;

/**
 * Loads the werewolf game's sounds off the main thread when the game screen is set up; the
 * activity releases them in onDestroy.
 */
public class WolfGameStarter extends Thread {
    public final GameWerewolfActivity activity;

    public WolfGameStarter(GameWerewolfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadResourceIds();
    }
}
