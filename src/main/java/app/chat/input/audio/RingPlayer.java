/*
 * Plays the device's default ringtone in a loop through one MediaPlayer, held in player, until
 * stop. Each play first calls stop, so at most one player is alive, and the type argument does not
 * change which sound is played. Calls are not synchronized, so callers are expected to use one
 * thread.
 */
package app.chat.input.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.renverio.renverio.App;

import java.io.IOException;

/**
 * 来电铃声：循环播放系统铃声，直到 stop
 */
public class RingPlayer {

    public enum RingerTypeEnum {
        RING
    }

    private MediaPlayer player;

    /**
     * Starts the ring over; a device without a ringtone stays silent.
     */
    public void play(RingerTypeEnum type) {
        // Releasing any earlier player first keeps two looping rings from overlapping and keeps an
        // old player from leaking.
        stop();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build());
            mediaPlayer.setDataSource(App.getInstance(), uri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The field is assigned only after start succeeds, so stop never sees a half-prepared
            // player.
            player = mediaPlayer;
        } catch (IOException | IllegalStateException e) {
            // On failure the new player is released and player stays null, because stop already
            // cleared it, so the device stays silent.
            mediaPlayer.release();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
