/*
 * Loops either the bundled connecting tone or the device ringtone through a single shared
 * MediaPlayer until stop. play and stop are synchronized on the one instance, so calls from
 * different threads cannot interleave and leave two players or a released one in player. Every
 * play begins with stop, so switching from CONNECTING to RING replaces the sound instead of mixing
 * the two.
 */
package app.chat.input.sound;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

import java.io.IOException;

/**
 * 通话提示音：呼出时的等待音循环播放，来电时循环播放系统铃声，直到 stop
 */
public class CallSoundPlayer {

    public enum SoundType {
        /** The caller waits for the other side to answer. */
        CONNECTING,
        /** A call comes in. */
        RING
    }

    private static class Holder {
        static final CallSoundPlayer INSTANCE = new CallSoundPlayer();
    }

    /** The player shared by the screens that only need to silence a call's sound. */
    public static CallSoundPlayer instance() {
        // The holder class is loaded only on the first call, which creates the single instance
        // lazily without locking.
        return Holder.INSTANCE;
    }

    /**
     * This is the only player that can be playing; it is non-null only between a successful start
     * and the next stop or play.
     */
    private MediaPlayer player;

    /**
     * Starts the sound over. A device without a ringtone stays silent for RING.
     */
    public synchronized void play(SoundType type) {
        // Stopping first means a repeated or switched play restarts cleanly from a single player.
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            if (type == SoundType.RING) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                if (uri == null) {
                    // The fresh player was never used, but it still holds native resources, so it
                    // is released before returning.
                    mediaPlayer.release();
                    return;
                }
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build());
                mediaPlayer.setDataSource(App.getInstance(), uri);
            } else {
                // The signalling usage plays the waiting tone through the voice-call audio path
                // rather than as a ringtone.
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                        .build());
                // Builds an android.resource URI from the package name and the raw resource id, so
                // MediaPlayer reads the tone bundled in the app.
                mediaPlayer.setDataSource(App.getInstance(),
                        Uri.parse("android.resource://" + App.getInstance().getPackageName() + "/" + R.raw.avchat_connecting));
            }
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The field is set only once start has succeeded, so a failed attempt leaves player
            // null.
            player = mediaPlayer;
        } catch (IOException | IllegalStateException e) {
            // IOException from setDataSource or prepare, or IllegalStateException from a bad
            // player state, ends in silence with the player released.
            mediaPlayer.release();
        }
    }

    /**
     * Safe to call repeatedly: after the first call player is null and the check skips the rest.
     */
    public synchronized void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
