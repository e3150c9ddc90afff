/*
 * Opens WatcherActivity on a chat video message saved through the NIM message service. It checks
 * that the player holds the video's path, then clicks play and waits until Robolectric's
 * MediaPlayer reports playing. Last, it moves the FingerView by 200 and back and checks that the
 * tool bar hides and shows again. The file, the media info and the saved message are all prepared
 * before the activity is built, because setup runs its creation.
 */
package com.renverio.renverio.widget.dallara;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JZMediaSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chat's video opened in the viewer is set up in its player, and its play key plays it; a drag shows and hides the tool bar. */
@RunWith(RobolectricTestRunner.class)
public class WatcherActivityTest {

    @Test
    public void aChatVideoOpensAndPlays() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The bytes are never parsed: playback comes from the media info registered below
            // under this path.
            out.write(new byte[64]);
        }
        // 3000 ms duration with no preparation delay, the same duration given to the message.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The 320 and 240 given here match the size of the surface handed to the player below.
        IMMessage message = MessageBuilder.createVideoMessage("friend", SessionTypeEnum.P2P, video, 3000, 320, 240, "v.mp4");
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatcherActivity.class)
                .putExtra("INTENT_EXTRA_CHAT_MESSAGE", message).putExtra("isChat", true);
        WatcherActivity watcher = Robolectric.buildActivity(WatcherActivity.class, intent).setup().get();
        // Advances the main looper 500 ms so work posted during setup runs before the player is
        // read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        WatcherPlayerView player = ((WatcherVideoView) watcher.findViewById(R.id.video_view)).videoplayer;
        assertEquals(video.getPath(), player.jzDataSource.getCurrentUrl().toString());
        player.ivPlayBtn.performClick();
        // the screen gives the player its surface, as a device's display does
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        MediaPlayer media = ((JZMediaSystem) player.mediaInterface).mediaPlayer;
        // Polls up to 250 times at 20 ms, about five seconds. Each round runs main-looper tasks so
        // callbacks from the player's thread land, and re-reads mediaPlayer in case it was created
        // late.
        for (int i = 0; i < 250 && (media == null || !media.isPlaying()); i++) { // prepared on the player's own thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            media = ((JZMediaSystem) player.mediaInterface).mediaPlayer;
        }
        assertTrue(media.isPlaying());

        // a drag hides the tool bar, and one that springs back shows it again
        FingerView finger = watcher.findViewById(R.id.finger_container);
        // The test expects a move of 200 to hide the bar and a move back of the same size to show
        // it.
        finger.moveBy(200);
        assertEquals(View.INVISIBLE, watcher.mLayoutToolBar.getVisibility());
        finger.moveBy(-200);
        assertEquals(View.VISIBLE, watcher.mLayoutToolBar.getVisibility());
    }
}
