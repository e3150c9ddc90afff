package com.renverio.renverio.module.voice.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import app.speech.SpeechRecorder;
import app.speech.TestMicrophone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The voice record screen records a take, plays it back, pauses, resumes and hands it to its caller. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordActivityTest {

    @After
    public void close() {
        SpeechRecorder.release();
    }

    @Test
    public void recordsPlaysAndHandsOnTheTake() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestMicrophone.install();
        VoiceRecordActivity activity = Robolectric.buildActivity(VoiceRecordActivity.class).setup().get();
        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.recordState);
        Thread.sleep(1300);
        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.recordState);
        assertEquals(activity.getString(R.string.record_finished), activity.mTvRecord.getText().toString());

        String take = activity.recordUri.toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take), new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(3, activity.recordState);
        assertEquals(activity.getString(R.string.voice_play), activity.mTvRecord.getText().toString());
        assertEquals(2000, activity.mSeekBarkListen.getMax());
        assertEquals("00:01/10:00", activity.mTvRecordTime.getText().toString());

        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, activity.recordState);
        activity.findViewById(R.id.iv_record).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, activity.recordState);
        assertEquals(0, activity.mSeekBarkListen.getProgress());

        activity.findViewById(R.id.tv_release).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MusicBean take1 = result.getParcelableExtra("Data");
        assertEquals(take, take1.getLocalPath());
        assertEquals(1, take1.getSeconds());
    }
}
