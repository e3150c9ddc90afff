/*
 * Drives the local-music file explorer under Robolectric against real files placed under its root
 * path. Setup sends RxJava's io scheduler to trampoline, so work scheduled on it runs inline on
 * the calling thread. Setup also empties the root folder, so each test sees only the files it
 * creates. Each test builds the activity and idles the main looper so queued UI work lands. It
 * then clicks rows and the OK button and reads the list, the current-folder label, the OK button's
 * visibility and the result intent.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Stream;

import util.hash.Md5Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The file explorer that adds local music: a picked song file comes back as a music to add; back walks up the folders. */
@RunWith(RobolectricTestRunner.class)
public class MusicExplorerActivityTest {

    @Before
    public void setUp() throws Exception {
        // Any io-scheduled work now runs on the calling thread; tearDown resets the plugins so
        // later test classes get the normal scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // the explorer starts at the storage root, which outlives one test
        new File(MusicExplorerActivity.rootPath).mkdirs();
        try (Stream<Path> old = Files.walk(new File(MusicExplorerActivity.rootPath).toPath())) {
            // Reverse order puts deeper paths first, so each file is deleted before its folder;
            // the root itself is kept. File.delete reports failure by returning false, which is
            // ignored here.
            old.sorted(Comparator.reverseOrder()).filter(path -> !path.toString().equals(MusicExplorerActivity.rootPath)).forEach(path -> path.toFile().delete());
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pickedFileReturnsAsMusic() throws Exception {
        File tone = new File(MusicExplorerActivity.rootPath, "click.wav");
        Files.copy(new File("src/main/res/raw/click.wav").toPath(), tone.toPath());
        new File(MusicExplorerActivity.rootPath, "notes.txt").createNewFile();
        MusicExplorerActivity explorer = Robolectric.buildActivity(MusicExplorerActivity.class).setup().get();
        // Drains main-thread work posted during setup so the rows are bound before they are
        // counted.
        ShadowLooper.idleMainLooper();

        // the folder lists the song and leaves out the other file
        assertEquals(1, explorer.mRvFile.getChildCount());
        View row = explorer.mRvFile.getChildAt(0);
        assertEquals("click.wav", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Selecting the file row and then pressing OK is the pick path under test.
        row.performClick();
        ShadowLooper.idleMainLooper();
        explorer.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        // The result intent carries a parcelable list. The name loses its extension (click.wav
        // gives click), and the md5 is compared with the same helper run on the copied file.
        ArrayList<MusicBean> picked = shadowOf(explorer).getResultIntent().getParcelableArrayListExtra("EXTRA_MUSIC_DATA");
        assertEquals(1, picked.size());
        assertEquals("click", picked.get(0).getName());
        assertEquals(Md5Utils.getFileMd5(tone.getPath()), picked.get(0).getMd5value());
        assertEquals(tone.getPath(), picked.get(0).getLocalPath());
    }

    @Test
    public void backLeavesAFolderForItsParentAndTheRootForTheCaller() throws Exception {
        File songs = new File(MusicExplorerActivity.rootPath, "songs");
        songs.mkdirs();
        Files.copy(new File("src/main/res/raw/click.wav").toPath(), new File(songs, "click.wav").toPath());
        MusicExplorerActivity explorer = Robolectric.buildActivity(MusicExplorerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // At the root the only row is the songs folder, so this click enters it.
        explorer.mRvFile.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(songs.getPath(), explorer.mTvCurrentDir.getText().toString());
        assertEquals(View.VISIBLE, explorer.mBtnOk.getVisibility());

        // The first back moves up one level and hides OK again rather than finishing.
        explorer.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(MusicExplorerActivity.rootPath, explorer.mTvCurrentDir.getText().toString());
        assertTrue(explorer.mBtnOk.getVisibility() != View.VISIBLE);
        // From the root, back finishes the activity.
        explorer.onBackPressed();
        assertTrue(explorer.isFinishing());
    }
}
