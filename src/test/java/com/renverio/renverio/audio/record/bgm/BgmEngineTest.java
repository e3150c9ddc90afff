/*
 * Drives BgmEngine through a play, a pause and a headset plug, using Robolectric's shadow media
 * player and audio manager. A Heard callback records start and pause events in order, so the test
 * can check that the engine reports them with the music's path. After the headset broadcast, it
 * checks that the engine has swapped its inner engine for BgmHeadsetEngine.
 */
package com.renverio.renverio.audio.record.bgm;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;
import bgm.BgmRecordCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background music for a recording: played through the speaker engine, and moved to the headset engine when one is plugged in. */
@RunWith(RobolectricTestRunner.class)
public class BgmEngineTest {

    @Test
    public void musicPlaysOnTheSpeakerAndAHeadsetSwitchesTheEngine() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        Context app = RuntimeEnvironment.getApplication();
        File tone = new File(app.getFilesDir(), "bgm.wav");
        // The bundled click sound is copied into the app's files directory, so the music path is
        // an ordinary file path.
        Files.copy(new File("src/main/res/raw/click.wav").toPath(), tone.toPath());
        // The shadow player knows nothing about a data source until it is registered; this entry
        // gives it a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<String> heard = new ArrayList<>();

        BgmEngine engine = new BgmEngine(app);
        engine.setCallback(new Heard(heard));
        engine.setMusicPath(tone.getPath());
        engine.playMusic();
        // Lets main-looper work queued by playMusic run before isMusicPlaying is read.
        ShadowLooper.idleMainLooper();
        assertTrue(engine.isMusicPlaying());
        engine.pauseMusic();
        // Exactly two events, start then pause, each carrying the same path that was passed to
        // setMusicPath.
        assertEquals(Arrays.asList("start " + tone.getPath(), "pause " + tone.getPath()), heard);

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The audio manager now lists a wired headset as its one output device, and the plug
        // broadcast tells registered receivers to look again.
        shadowOf(audio).setOutputDevices(Collections.singletonList(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
        // The broadcast is delivered on the main looper, so it must be drained before the engine's
        // mode is read.
        ShadowLooper.idleMainLooper();
        assertTrue(engine.isHeadsetMode());
        // The inner engine field itself must now hold the headset variant, not only the mode flag.
        assertTrue(engine.engine instanceof BgmHeadsetEngine);
        engine.release();
    }

    /**
     * Records only start and pause, as "start <path>" and "pause <path>", in the list it shares
     * with the test; the other callbacks do nothing.
     */
    private static class Heard implements BgmRecordCallback {
        private final List<String> heard;

        Heard(List<String> heard) {
            this.heard = heard;
        }

        public void onMusicStart(String musicPath) {
            heard.add("start " + musicPath);
        }

        public void onMusicPause(String musicPath) {
            heard.add("pause " + musicPath);
        }

        public void onMusicComplete(String musicPath) {
        }

        public void onVolumeChanged(int volumeLevel) {
        }

        public void onRecordStart() {
        }

        public void onMusicProgress(String outputPath, long durationSeconds) {
        }

        public void onRecordComplete(String outputPath, long durationSeconds) {
        }

        public void onRecordFail() {
        }

        public void onRecordInterrupted() {
        }
    }
}
