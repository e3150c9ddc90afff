/*
 * Plays a local chat video message in VideoWatchActivity against Robolectric's shadow media
 * player. An empty file is registered with a 65000 ms duration so the shadow player can prepare
 * it, and a video message built from that file is passed in the intent. Surface creation is fired
 * by hand to start playback, and the main looper is advanced so progress updates run. A tap on the
 * surface then pauses.
 */
package com.renverio.renverio.module.other.ui;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A chat video already on the phone plays on the surface with its time; a tap pauses it. */
@RunWith(RobolectricTestRunner.class)
public class VideoWatchActivityTest {

    @Test
    public void playsVideoFileAndPausesOnTap() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        new FileOutputStream(file).close();
        // 65000 ms is 1 minute 5 seconds, which gives the 01:05 total shown.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        IMMessage message = MessageBuilder.createVideoMessage("friend", SessionTypeEnum.P2P, file, 65000, 320, 240, "clip.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoWatchActivity.class)
                .putExtra(VideoWatchActivity.EXTRA_MESSAGE, message);
        VideoWatchActivity watch = Robolectric.buildActivity(VideoWatchActivity.class, intent).setup().get();
        assertEquals("01:05", watch.tvPlayerTimeTotal.getText().toString());

        SurfaceHolder holder = watch.surfaceView.getHolder();
        // Robolectric does not create the surface by itself, so each registered callback is told
        // it was created, letting playback begin.
        for (SurfaceHolder.Callback callback : shadowOf(watch.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Advances main-looper time by 2 s so the posted progress updates run while playing and
        // the play icon stays hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, watch.ivPlayerState.getVisibility());
        assertEquals("00:03", watch.tvPlayerTimeProgress.getText().toString());

        // A tap on the playing surface pauses it and shows the play icon again.
        watch.surfaceView.performClick();
        assertEquals(View.VISIBLE, watch.ivPlayerState.getVisibility());
        assertEquals(VideoWatchActivity.STATE_PAUSED, watch.playerState);
    }
}
