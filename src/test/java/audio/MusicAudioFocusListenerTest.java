/*
 * Plays a 5 s file through MusicPlayer and drives its audio focus listener by hand with each kind
 * of focus loss. The listener is taken from the last focus request Robolectric's AudioManager
 * recorded, which exists only once playback has started. Ducking lowers the left volume to 0.1 and
 * regaining focus restores 1. A transient loss pauses until resume. A full loss leaves the player
 * idle.
 */
package audio;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.renverio.renverio.audio.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** While the player plays, another app taking audio focus ducks, pauses or stops it. */
@RunWith(RobolectricTestRunner.class)
public class MusicAudioFocusListenerTest {

    @Test
    public void focusChangesDuckPauseAndStopPlayback() {
        Application app = RuntimeEnvironment.getApplication();
        String path = "/sdcard/voice.mp3";
        // MediaInfo(5000, 0) gives a 5000 ms duration with no preparation delay, so the file
        // prepares at once when the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<String> events = new ArrayList<>();
        MusicPlayer player = new MusicPlayer(app);
        player.setListener(new AudioPlayCallback() {
            @Override public void onPrepared(String p) { events.add("play"); }
            @Override public void onPlaying(String p, long position) { }
            @Override public void onInterrupt(String p) { events.add("interrupt"); }
            @Override public void onComplete(String p) { events.add("complete"); }
            @Override public void onStop(String p) { events.add("stop"); }
        });
        player.play(path);
        // Runs the posted prepare, after which playback has started and focus has been requested.
        ShadowLooper.idleMainLooper();
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        ShadowMediaPlayer media = shadowOf(player.mediaPlayer);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // A delta of 0 demands exactly 0.1.
        assertEquals(0.1f, media.getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, media.getLeftVolume(), 0f);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        // A transient loss pauses the media player rather than resetting it, so resume can
        // continue.
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.getState());
        player.resume();
        assertTrue(player.isPlaying());

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.isPlaying());
        // A full loss takes the media player back to IDLE.
        assertEquals(ShadowMediaPlayer.State.IDLE, media.getState());
        // Only play and stop appear, so no focus change here reports an interrupt or a completion.
        assertEquals("[play, stop, play, stop, stop]", events.toString());
    }
}
