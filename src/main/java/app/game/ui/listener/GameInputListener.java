package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

/**
 * The game screen's side of the input window: speech is offered to players on a seat whose mic
 * is not taken; text is spoken when speech is chosen, else sent to the room as a message.
 */
public class GameInputListener implements GameInputWindow.InputWindowListener {
    public final GameVoiceBaseActivity activity;

    public GameInputListener(GameVoiceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isTtsAvailable() {
        return activity.isOnSeat();
    }

    @Override
    public boolean isTtsBusy() {
        return activity.isMicSelected();
    }

    @Override
    public void onSend(String value, boolean tts) {
        if (tts) {
            activity.joinAudioChannel(value);
        } else {
            activity.sendTextMessage(value);
        }
    }
}
