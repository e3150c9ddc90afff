/*
 * Drives the voice recording screen with TestMicrophone and Robolectric's media player shadow. A
 * single button moves recordState through the states shown below. In the first test, it goes from
 * 1 to 2 on stop, to 3 when playback starts, to 4 on the next tap, and back to 2 once resumed
 * playback runs past the take's 2000 ms length. The release button then hands the take back. Other
 * tests check that a song picked from the music screen plays as background music, and that lyrics
 * returned by a search screen show in a box that can grow, shrink and close. Results of started
 * screens are fed back through the activity shadow once nextScreen has seen them start.
 */
package com.renverio.renverio.module.voice.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicHomeActivity;
import com.renverio.renverio.module.room.ui.RoomLrcView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.speech.SpeechRecorder;
import app.speech.TestMicrophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice record screen records a take over a picked song, plays it back, pauses, resumes and hands it to its caller. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordActivityTest {

    /**
     * The SpeechRecorder is reached statically, so it is released after every test to keep one
     * test's recorder from reaching the next.
     */
    @After
    public void close() {
        SpeechRecorder.release();
        // lets the clicks' shared debounce open again for the next test
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordsPlaysAndHandsOnTheTake() throws Exception {
        // The audio permission and the fake microphone must both be in place before the screen is
        // built and the record button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestMicrophone.install();
        VoiceRecordActivity activity = Robolectric.buildActivity(VoiceRecordActivity.class).setup().get();
        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.recordState);
        // Gives the recorder 1300 ms of input, enough for the take of at least one second checked
        // at the end.
        TestMicrophone.hold(1300);
        // the half-second check shows the microphone's level
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.speakVolumeView.getCurrentValue() > 0);
        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.recordState);
        assertEquals(activity.getString(R.string.record_finished), activity.mTvRecord.getText().toString());

        String take = activity.recordUri.toString();
        // Robolectric's media player can only prepare a data source it has media info for.
        // Registering 2000 ms for the take's URI sets the length later read from the seek bar.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take), new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity.findViewById(R.id.iv_record).performClick();
        // After 1100 ms of playback the label reads 00:01 out of the 10:00 cap, and the seek bar's
        // max equals the registered 2000 ms.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(3, activity.recordState);
        assertEquals(activity.getString(R.string.voice_play), activity.mTvRecord.getText().toString());
        assertEquals(2000, activity.mSeekBarkListen.getMax());
        assertEquals("00:01/10:00", activity.mTvRecordTime.getText().toString());

        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, activity.recordState);
        activity.findViewById(R.id.iv_record).performClick();
        // After the resume, two more seconds run the 2000 ms take to its end, which returns the
        // state to 2 and resets the seek bar to 0.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, activity.recordState);
        assertEquals(0, activity.mSeekBarkListen.getProgress());

        activity.findViewById(R.id.tv_release).performClick();
        // The release button sets RESULT_OK with the take as a MusicBean under Data. Its local
        // path is the recorded URI string.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MusicBean take1 = result.getParcelableExtra("Data");
        assertEquals(take, take1.getLocalPath());
        assertTrue(take1.getSeconds() >= 1);
    }

    @Test
    public void aPickedSongPlaysUnderTheTake() throws Exception {
        VoiceRecordActivity activity = Robolectric.buildActivity(VoiceRecordActivity.class).setup().get();
        activity.findViewById(R.id.layout_add_music).performClick();
        // The add-music tap starts MusicHomeActivity for a result, and nextScreen waits until that
        // start is seen.
        ShadowActivity.IntentForResult picker = nextScreen(activity);
        assertEquals(MusicHomeActivity.class.getName(), picker.intent.getComponent().getClassName());

        MusicBean song = new MusicBean();
        song.setName("晴天");
        song.setLocalPath("/sdcard/music/song.mp3");
        // A length of 65000 ms is what makes the progress label end in 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getLocalPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        ArrayList<MusicBean> picked = new ArrayList<>();
        picked.add(song);
        // Returns the picked list under EXTRA_MUSIC_SELECT_DATA, as the music picker's result
        // would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", picked));
        ShadowLooper.idleMainLooper();

        assertEquals("晴天", activity.mTvMusicName.getText().toString());
        assertEquals(View.VISIBLE, activity.mLayoutMusic.getVisibility());
        assertTrue(activity.bgmEngine.isMusicPlaying());
        assertEquals("00:00/01:05", activity.mTvBgmProgress.getText().toString());
    }

    @Test
    public void lyricsShowOverTheScreenAndCloseLeaves() throws Exception {
        VoiceRecordActivity activity = Robolectric.buildActivity(VoiceRecordActivity.class).setup().get();
        activity.findViewById(R.id.id_voice_record_activity_3).performClick();
        ShadowActivity.IntentForResult search = nextScreen(activity);
        // The search screen is asked for type lrc. The data sent back is a single LRC line timed
        // at one second.
        assertEquals("lrc", search.intent.getStringExtra("type"));
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("data", "[00:01.00]晴天"));
        assertTrue(activity.lrcView.isAttachedToWindow());
        // the box grows on a tap, its 收起 key shrinks it again and its 关闭 key takes it away
        RoomLrcView box = activity.lrcView;
        box.lrcView.performClick();
        assertEquals(View.VISIBLE, box.collapseButton.getVisibility());
        box.collapseButton.performClick();
        assertEquals(View.INVISIBLE, box.collapseButton.getVisibility());
        box.closeButton.performClick();
        assertFalse(box.isAttachedToWindow());

        // Runs pending main-looper work from the box's clicks before the back button is pressed.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.id_voice_record_activity).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The screen another one opened; the route guard runs off the main thread first. */
    static ShadowActivity.IntentForResult nextScreen(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult next = null;
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each
        // round so the guard's posted start can run. If nothing was started in that time it
        // returns null, and the caller fails on it.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivityForResult();
        }
        return next;
    }
}
