package com.renverio.renverio.module.music.ui;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import util.hash.Md5Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The file explorer that adds local music: a picked song file comes back as a music to add. */
@RunWith(RobolectricTestRunner.class)
public class MusicExplorerActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pickedFileReturnsAsMusic() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        File tone = new File(Environment.getExternalStorageDirectory(), "click.wav");
        Files.copy(new File("src/main/res/raw/click.wav").toPath(), tone.toPath());
        new File(Environment.getExternalStorageDirectory(), "notes.txt").createNewFile();
        MusicExplorerActivity explorer = Robolectric.buildActivity(MusicExplorerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // the folder lists the song and leaves out the other file
        assertEquals(1, explorer.mRvFile.getChildCount());
        View row = explorer.mRvFile.getChildAt(0);
        assertEquals("click.wav", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        explorer.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        ArrayList<MusicBean> picked = shadowOf(explorer).getResultIntent().getParcelableArrayListExtra("EXTRA_MUSIC_DATA");
        assertEquals(1, picked.size());
        assertEquals("click", picked.get(0).getName());
        assertEquals(Md5Utils.getFileMd5(tone.getPath()), picked.get(0).getMd5value());
        assertEquals(tone.getPath(), picked.get(0).getLocalPath());
    }
}
