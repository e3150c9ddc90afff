/*
 * Plays, pauses and sets the volume of the room owner's background music, and moves to the next
 * playlist entry when a song ends, using Robolectric. setUp sends RxJava's io work to the calling
 * thread, saves a signed-in user, writes one three-second song and opens the dialog on the real
 * audio effect manager. Each test then reads the dialog's fields and that manager's music map
 * after idling the main looper. The song and item helpers must be called in that order for each
 * md5, because item reads the md5 back from the music stored by song.
 */
package com.renverio.renverio.module.room.ui.dialog;

import com.google.gson.Gson;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

import app.config.AppConstants;
import app.session.SessionManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The room owner's music dialog plays a song of the user's music folder through the room's audio, pauses it and sets its volume. */
@RunWith(RobolectricTestRunner.class)
public class RoomBgmDialogTest {

    private TXAudioEffectManager audio;
    private RoomBgmDialog dialog;

    @Before
    public void setUp() throws Exception {
        // With the trampoline scheduler, work the dialog subscribes on io runs at once on the test
        // thread, so idling the main looper is enough for its result to land.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        song("tone", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is given this same manager, so the test can read what it plays from
        // audio.musics.
        audio = TRTCCloud.sharedInstance(main.getApplicationContext()).getAudioEffectManager();
        // as the room owner's room builds it
        dialog = new RoomBgmDialog(main, audio, true, "10086");
        dialog.show();
    }

    @After
    public void tearDown() {
        // The dialog is released before the scheduler hooks are reset, so anything it still runs
        // uses the trampoline.
        dialog.release();
        RxJavaPlugins.reset();
    }

    /** A stored song whose file lies in the music folder under its md5: a silent 8 kHz WAV; with no seconds, a file the player can't read. */
    private static void song(String md5, int seconds) throws Exception {
        File file = new File(AppConstants.MUSIC_DIR, md5);
        // The buffer is the 44-byte WAV header plus 8000 one-byte samples per second, so three
        // seconds gives 24044 bytes; allocate leaves the samples zero.
        ByteBuffer wav = ByteBuffer.allocate(44 + seconds * 8000).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + seconds * 8000).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(seconds * 8000);
        // With zero seconds the file holds plain text instead of a RIFF header.
        Files.write(file.toPath(), seconds > 0 ? wav.array() : "no song".getBytes());
        MusicBean music = new MusicBean();
        music.setName(md5);
        music.setMd5value(md5);
        music.setLocalPath(file.getPath());
        // Storing the music lets findMusicByMd5 in item, and the dialog, resolve the md5 to this
        // file.
        SessionManager.getInstance().upsertMusic(music);
    }

    /** A playlist entry as the room's list gives it. */
    private static RoomPlayBean item(String id, String md5, String state) {
        return new Gson().fromJson("{\"_id\":\"" + id + "\",\"state\":\"" + state + "\",\"name\":\"" + md5
                + "\",\"md5\":\"" + SessionManager.getInstance().findMusicByMd5(md5).getMd5value() + "\"}", RoomPlayBean.class);
    }

    @Test
    public void playsPausesAndSetsVolume() {
        RoomPlayBean item = item("m1", "tone", "1");
        dialog.startPlayBgm(item, null);
        ShadowLooper.idleMainLooper();
        // The duration of 3 is the length in seconds passed to song("tone", 3).
        assertTrue(audio.musics.get(1000).playing);
        assertEquals(3, dialog.duration);
        assertTrue(dialog.mIvPlay.isSelected());

        dialog.mIvPlay.performClick();
        assertFalse(audio.musics.get(1000).playing);
        assertFalse(dialog.mIvPlay.isSelected());

        ShadowLooper.idleMainLooper();
        // A click on the progress tab makes the seek bar track the song, so its maximum equals the
        // duration.
        dialog.mTextViewProgress.performClick(); // the slider runs over the song's seconds
        assertEquals(3, dialog.mSeekBar.getMax());
        ShadowLooper.idleMainLooper();
        dialog.mTextViewVolume.performClick();
        // On the volume tab the same seek bar drives the volume: 100 reaches both the published
        // and the local playout volume, and the label shows it as a percentage.
        dialog.mSeekBar.setProgress(100);
        assertEquals(100, audio.musics.get(1000).publishVolume);
        assertEquals(100, audio.musics.get(1000).playoutVolume);
        assertEquals("100%", dialog.mTextViewProgressValue.getText().toString());
    }

    /** At a song's end the next approved song plays, wrapping to the first; a song the player can't read is skipped. */
    @Test
    public void nextSkipsUnplayableAndWraps() throws Exception {
        song("broken", 0);
        song("other", 2);
        RoomPlayBean first = item("m1", "tone", "1");
        RoomPlayBean pending = item("m2", "other", "0");
        RoomPlayBean third = item("m3", "other", "1");
        RoomPlayBean broken = item("m4", "broken", "1");
        // The list order decides which entry plays next and where the wrap lands.
        dialog.adapter.setData(new ArrayList<>(Arrays.asList(first, pending, third, broken)));

        dialog.startPlayBgm(third, null);
        ShadowLooper.idleMainLooper();
        // From m3 the next entry is m4, which cannot be read and is recorded as skipped, so the
        // dialog wraps to m1 and plays the tone file.
        dialog.playNextItem();
        ShadowLooper.idleMainLooper();
        assertEquals("m1", dialog.currentBean.get_id());
        assertTrue(dialog.skippedIds.contains("m4"));
        assertTrue(audio.musics.get(1000).param.path.endsWith("tone"));

        // From m1 it passes m2, whose state is "0", and lands on m3.
        dialog.playNextItem();
        ShadowLooper.idleMainLooper();
        assertEquals("m3", dialog.currentBean.get_id());
    }
}
