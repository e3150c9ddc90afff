/*
 * A single test on the SimpleAudioPlayer singleton. File a is played, then b, then the player is
 * stopped and released. Each Events instance tags its lines with its own name and the path it is
 * given. The expected list shows that starting b interrupts a before b is prepared, and that stop
 * reports an interrupt for b.
 */
package audio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The shared player plays a given voice file and reports its start, stop and end under that file's path. */
@RunWith(RobolectricTestRunner.class)
public class SimpleAudioPlayerTest {

    /**
     * Shared by both callbacks, so events from a and b land in one ordered list.
     */
    final List<String> events = new ArrayList<>();

    @Test
    public void playsAndStopsAGivenFile() {
        // Both files are 3000 ms with no preparation delay, and are registered so the shadow media
        // player accepts them as sources.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/a.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/b.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        SimpleAudioPlayer player = SimpleAudioPlayer.getInstance();
        player.play(RuntimeEnvironment.getApplication(), "/sdcard/a.mp3", new Events("a"));
        // a second file ends the first, telling the first caller, before it starts
        player.play(RuntimeEnvironment.getApplication(), "/sdcard/b.mp3", new Events("b"));
        // Stop is reported to b's callback as an interrupt, not through onStop.
        player.stop();
        player.release();

        // No complete appears, since time never runs long enough for either 3000 ms file to end.
        assertEquals("[a prepared /sdcard/a.mp3, a interrupt /sdcard/a.mp3, b prepared /sdcard/b.mp3, b interrupt /sdcard/b.mp3]", events.toString());
    }

    class Events implements AudioPlayCallback {
        final String name;

        Events(String name) {
            this.name = name;
        }

        @Override public void onPrepared(String path) { events.add(name + " prepared " + path); }
        @Override public void onPlaying(String path, long position) { }
        @Override public void onInterrupt(String path) { events.add(name + " interrupt " + path); }
        @Override public void onComplete(String path) { events.add(name + " complete " + path); }
        @Override public void onStop(String path) { events.add(name + " stop " + path); }
    }
}
