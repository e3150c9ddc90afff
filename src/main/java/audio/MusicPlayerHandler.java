/*
 * Runs MusicPlayer's progress and focus work on the looper it is built with. Message 0 reports
 * progress and schedules itself again after the player's delay, so a single send starts a
 * repeating report. Message 1 requests audio focus and hands the result to the prepare step.
 */
package audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.audio.MusicPlayer;

public class MusicPlayerHandler extends Handler {

    private final MusicPlayer player;

    public MusicPlayerHandler(MusicPlayer musicPlayer, Looper looper) {
        super(looper);
        player = musicPlayer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                MusicPlayer.accessReportPlayProgress(player);
                this.sendEmptyMessageDelayed(0, MusicPlayer.accessDelayMillis(player));
                break;
            case 1:
                MusicPlayer.accessRequestFocusAndPrepare(player, MusicPlayer.accessRequestFocus(player));
                break;
            default:
                break;
        }
    }
}
