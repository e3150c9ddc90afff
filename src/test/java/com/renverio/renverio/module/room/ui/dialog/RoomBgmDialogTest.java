package com.renverio.renverio.module.room.ui.dialog;

import android.media.MediaMetadataRetriever;

import com.google.gson.Gson;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;

import app.config.AppConstants;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The room owner's music dialog plays a song of the user's music folder through the room's audio, pauses it and sets its volume. */
@RunWith(RobolectricTestRunner.class)
public class RoomBgmDialogTest {

    @Test
    public void playsPausesAndSetsVolume() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        // a stored song whose file lies in the music folder under its md5
        File song = new File(AppConstants.MUSIC_DIR, "tone");
        Files.copy(new File("src/main/res/raw/click.wav").toPath(), song.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        MusicBean music = new MusicBean();
        music.setName("tone");
        music.setMd5value("tone");
        music.setLocalPath(song.getPath());
        SessionManager.getInstance().upsertMusic(music);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TXAudioEffectManager audio = TRTCCloud.sharedInstance(main.getApplicationContext()).getAudioEffectManager();
        RoomBgmDialog dialog = new RoomBgmDialog(main, audio, true, "10086");
        dialog.show();
        RoomPlayBean item = new Gson().fromJson("{\"_id\":\"m1\",\"state\":\"1\",\"name\":\"tone\",\"md5\":\""
                + SessionManager.getInstance().findMusicByMd5("tone").getMd5value() + "\"}", RoomPlayBean.class);
        dialog.startPlayBgm(item, null);
        ShadowLooper.idleMainLooper();
        assertTrue(audio.musics.get(1000).playing);
        assertEquals(3, dialog.duration);
        assertTrue(dialog.mIvPlay.isSelected());

        dialog.mIvPlay.performClick();
        assertFalse(audio.musics.get(1000).playing);
        assertFalse(dialog.mIvPlay.isSelected());

        dialog.mTextViewVolume.performClick();
        dialog.mSeekBar.setProgress(100);
        assertEquals(100, audio.musics.get(1000).publishVolume);
        assertEquals(100, audio.musics.get(1000).playoutVolume);
        assertEquals("100%", dialog.mTextViewProgressValue.getText().toString());
        dialog.release();
    }
}
