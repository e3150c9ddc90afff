/*
 * Tests the voice card recording screen with TestMicrophone. Each test builds the screen with the
 * audio permission granted and releases the recorder afterwards. A 1300 ms take must produce an
 * mp3 file that starts with an MPEG frame sync. The screen must then switch to its 试听 state and
 * toggle playback on and off. A 300 ms take must be thrown away, leaving no new file in the record
 * folder.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.Manifest;
import android.view.View;

import com.renverio.renverio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;

import app.config.AppConstants;
import app.speech.SpeechRecorder;
import app.speech.TestMicrophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice card screen records the microphone into an mp3 file and offers it for listening. */
@RunWith(RobolectricTestRunner.class)
public class VoiceFriendCreateActivityTest {

    /**
     * Built fresh before each test by open, so no state carries over between tests.
     */
    VoiceFriendCreateActivity activity;

    @Before
    public void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestMicrophone.install();
        activity = Robolectric.buildActivity(VoiceFriendCreateActivity.class).setup().get();
    }

    @After
    public void close() {
        SpeechRecorder.release();
        // lets the clicks' shared debounce open again for the next test
        ShadowLooper.idleMainLooper();
    }

    /** Records for a given time: start, wait, stop. */
    void record(long millis) throws InterruptedException {
        activity.findViewById(R.id.iv_record_start).performClick();
        ShadowLooper.idleMainLooper();
        // Checks that recording really started before the microphone is held, so a failed start
        // shows up here and not as a missing file.
        assertEquals(View.VISIBLE, activity.flRecordStop.getVisibility());
        TestMicrophone.hold(millis);
        activity.findViewById(R.id.fl_record_stop).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordsAnMp3AndPlaysIt() throws Exception {
        record(1300);

        assertEquals(View.VISIBLE, activity.ivRecordPlay.getVisibility());
        assertEquals("试听", activity.tvRecordState.getText().toString());
        assertTrue(activity.recordLength >= 1);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(activity.recordPath)) {
            // read must return both bytes; an empty or one-byte file fails here.
            assertEquals(2, in.read(head));
        }
        assertTrue(activity.recordPath.endsWith(".mp3"));
        // an MPEG audio frame begins with 11 set sync bits
        assertEquals(0xFF, head[0] & 0xFF);
        assertEquals(0xE0, head[1] & 0xE0);

        // listen to the take, then stop it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.recordPath), new ShadowMediaPlayer.MediaInfo(1300, 0));
        activity.findViewById(R.id.iv_record_play).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.ivRecordPlayStop.getVisibility());
        assertEquals("暂停", activity.tvRecordState.getText().toString());
        activity.findViewById(R.id.iv_record_play_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.ivRecordPlay.getVisibility());
        assertEquals("试听", activity.tvRecordState.getText().toString());
    }

    @Test
    public void aTakeUnderOneSecondIsDropped() throws Exception {
        File dir = new File(AppConstants.RECORD_DIR);
        // The folder is created if absent and its files counted, so files left over from earlier
        // runs do not skew the check.
        dir.mkdirs();
        int files = dir.list().length;
        record(300);

        assertEquals(View.VISIBLE, activity.ivRecordStart.getVisibility());
        assertEquals(View.GONE, activity.ivRecordPlay.getVisibility());
        // A dropped take clears recordPath and leaves the file count unchanged.
        assertNull(activity.recordPath);
        assertEquals(files, dir.list().length);
    }
}
