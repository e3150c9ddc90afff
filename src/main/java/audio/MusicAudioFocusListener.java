/*
 * Maps audio focus changes to MusicPlayer actions. Regaining focus restores full volume, a
 * permanent loss notifies listeners and then stops, a transient loss pauses, and a loss that
 * allows ducking drops the volume to 10%.
 */
package audio;

import android.media.AudioManager;

import com.renverio.renverio.audio.MusicPlayer;

public class MusicAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    private final MusicPlayer player;

    @SuppressWarnings("WeakerAccess")
    public MusicAudioFocusListener(MusicPlayer musicPlayer) {
        player = musicPlayer;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Volume is changed only while playing; a paused player keeps whatever volume it
                // had.
                if (player.isPlaying()) {
                    MusicPlayer.accessMediaPlayer(player).setVolume(1.0f, 1.0f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                MusicPlayer.accessNotifyStopped(player);
                player.stop();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (player.isPlaying()) {
                    // 0.1 on both channels, one tenth of full volume.
                    MusicPlayer.accessMediaPlayer(player).setVolume(0.1f, 0.1f);
                }
                break;
            default:
                break;
        }
    }
}
