/*
 * Runs the music screens under BackendRunner, where Backend signs a user in and await lets server
 * replies arrive before each assertion. The first test searches the online page and downloads the
 * single result into the music folder, polling the file length until the download is done. It then
 * opens the lyric page twice: for a song with a lyric, and for a song added to the server store
 * without one. The second test stores a local song and picks it in single mode with forced sync.
 * It then names a new group, backs out of the group screen and reads the group list on a fresh
 * home screen.
 */
package com.renverio.renverio.module.music.ui;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;

import app.config.AppConstants;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Online music against the stand-in server: a song found and downloaded, its lyric, a picked song saved to the list, a group made. */
@RunWith(BackendRunner.class)
public class MusicRecommendFragmentTest {

    /**
     * Reduces songs to their names, so a whole list can be compared as one string such as [a, b].
     */
    static List<String> names(List<MusicBean> songs) {
        List<String> names = new ArrayList<>();
        for (MusicBean song : songs) {
            names.add(song.getName());
        }
        return names;
    }

    @Test
    public void anOnlineSongIsFoundDownloadedAndItsLyricShown() throws Exception {
        Backend.signIn("10086");
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        // Switches the pager to page 2 before recommendFragment is used.
        home.mVpMusic.setCurrentItem(2);
        Backend.await();
        MusicRecommendFragment online = home.recommendFragment;
        online.mEtSearch.setText("晚风");
        // Firing the search editor action sends the typed query; a single matching result comes
        // back.
        online.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await();
        assertEquals("[晚风]", names(online.adapter.getData()).toString());

        RecyclerView list = online.mRvMusic;
        // The list is measured and laid out by hand at 720 by 1280 so its first child view exists
        // to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).findViewById(R.id.download_view).performClick();
        File downloaded = new File(AppConstants.MUSIC_DIR, "hello");
        // Polls up to 250 times at 20 ms, about 5 s, until the file reaches 8044 bytes; the
        // assertion after the loop fails if it never does.
        for (int i = 0; i < 250 && downloaded.length() < 8044; i++) { // fetched off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(8044, downloaded.length());

        MusicLrcActivity lyric = Robolectric.buildActivity(MusicLrcActivity.class,
                new Intent().putExtra("EXTRA_TITLE", "晚风").putExtra("EXTRA_ID", "ly1")).setup().get();
        Backend.await();
        assertEquals("晚风吹过窗台\n我想起了你\n", lyric.mTvLrc.getText().toString());

        // a song the server knows that has no lyric: the page says so
        Backend.server().store().add("musics", "{\"_id\":\"rain-md5\",\"md5value\":\"rain-md5\",\"name\":\"听雨\"}");
        MusicLrcActivity none = Robolectric.buildActivity(MusicLrcActivity.class,
                new Intent().putExtra("EXTRA_TITLE", "听雨").putExtra("EXTRA_ID", "rain-md5")).setup().get();
        Backend.await();
        assertEquals("暂无歌词~", none.mTvLrc.getText().toString().trim());
    }

    @Test
    public void aPickedSongIsSavedToTheListAndAGroupIsMade() throws Exception {
        Backend.signIn("10086");
        File tone = new File(AppConstants.MUSIC_DIR, "tone.wav");
        tone.getParentFile().mkdirs();
        java.nio.file.Files.copy(new File("src/main/res/raw/click.wav").toPath(), tone.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        MusicBean local = new MusicBean();
        local.setName("小调");
        local.setMd5value("tone-md5");
        local.setLocalPath(tone.getPath());
        local.setScan(true);
        // A local song whose file exists in the music folder, so the picker lists it as its first
        // row.
        SessionManager.getInstance().upsertMusic(local);
        MusicHomeActivity picker = Robolectric.buildActivity(MusicHomeActivity.class,
                new Intent().putExtra("EXTRA_MUSIC_SELECT_SINGLE", true).putExtra("EXTRA_MUSIC_SELECT_FORCE_SYNC", true)).setup().get();
        ShadowLooper.idleMainLooper();
        // With single mode and force sync both set, tapping the row saves the picked song to the
        // user's list on the server.
        picker.localFragment.mRvMusic.getChildAt(0).performClick();
        Backend.await();

        // a new group with the saved songs ticked
        MusicMenuDetailActivity group = Robolectric.buildActivity(MusicMenuDetailActivity.class).setup().get();
        Backend.await();
        // The new group screen offers the saved songs ticked: 晚风, which the server data already
        // holds, and 小调, just saved.
        assertEquals("[晚风, 小调]", names(group.adapter.getData()).toString());
        group.mEtBarTitle.setText("跑步");
        // Back with a title entered is what makes the group.
        group.onBackPressed();
        Backend.await();
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        home.mVpMusic.setCurrentItem(0);
        Backend.await();
        List<String> groups = new ArrayList<>();
        for (MusicGroupBean item : home.menuFragment.adapter.getData()) {
            groups.add(item.getName());
        }
        // The menu page then lists the existing group followed by the new one.
        assertEquals("[常听, 跑步]", groups.toString());
    }
}
