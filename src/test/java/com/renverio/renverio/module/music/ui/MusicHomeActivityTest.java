/*
 * Exercises the music home screen and its local-list fragment for a user saved into the session.
 * Before each test one short wav is copied into the app's music folder. Songs reach the library in
 * one of two ways. The scan path opens a select screen, and its result is fed back by hand. The
 * store helper upserts a bean straight into the session's music list. Tests open the screen
 * through open and tap through click, so each tap's posted work is drained. They then read the
 * rows, the player, the toast count and the result intent.
 */
package com.renverio.renverio.module.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.UserInfoBean;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The music screen of a signed-in user: scanning the music folder into the library, playing a song, picking songs for a caller. */
@RunWith(RobolectricTestRunner.class)
public class MusicHomeActivityTest {

    /**
     * Path of the copied wav, shared by setup, storeTone and the tests that point stored beans at
     * it or at a missing sibling path.
     */
    private File tone;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        // All tests read or write music through the session manager, and this saved user is in
        // place before any screen is built.
        SessionManager.getInstance().saveUserInfo(user);
        // a short tone in the app's music folder, which the scan reads
        File dir = new File(AppConstants.MUSIC_DIR);
        dir.mkdirs();
        tone = new File(dir, "tone.wav");
        // REPLACE_EXISTING lets the copy succeed on every test, because the music folder is not
        // emptied between tests.
        Files.copy(new File("src/main/res/raw/click.wav").toPath(), tone.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void scanAddsTheFolderSongsToTheLibraryList() {
        MusicHomeActivity home = open();
        ShadowActivity.IntentForResult select = scan(home);
        // Robolectric only records the started intent, so the select screen is built by hand from
        // the intent the home screen asked for.
        MusicSelectActivity selectScreen = Robolectric.buildActivity(MusicSelectActivity.class, select.intent).setup().get();
        click(selectScreen.findViewById(R.id.tv_bar_all));
        click(selectScreen.findViewById(R.id.tvConfirm));
        // Hands the select screen's result code and intent back to the home screen as if it had
        // returned; this is the step that adds the chosen songs.
        shadowOf(home).receiveResult(select.intent, shadowOf(selectScreen).getResultCode(), shadowOf(selectScreen).getResultIntent());
        ShadowLooper.idleMainLooper();

        // One wav in the folder gives one library entry and one row named after the file, and the
        // empty view is gone.
        assertEquals(1, SessionManager.getInstance().getMusicList().size());
        View row = home.localFragment.mRvMusic.getChildAt(0);
        assertEquals("tone.wav", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, home.localFragment.mEmptyView.getVisibility());
    }

    @Test
    public void rescanFindsNoNewSongWhenTheFolderIsInTheLibrary() {
        // With the tone already stored, the scan finds nothing new: no select screen is requested,
        // one toast is shown, the scan dialog closes and the list keeps its single song.
        storeTone();
        MusicHomeActivity home = open();
        click(home.findViewById(R.id.tv_music_bar_add));
        click(home.popupWindow.getContentView().findViewById(R.id.tv_music_local_menu_scan));

        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(home.localFragment.scanDialog.isShowing());
        assertEquals(1, SessionManager.getInstance().getMusicList().size());
    }

    @Test
    public void tappingASongPlaysItAndTappingAgainPauses() {
        storeTone();
        // Registers a 3000 ms duration for this path with the shadow media player, so preparing
        // the file succeeds and reports that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MusicHomeActivity home = open();
        View play = home.localFragment.mRvMusic.getChildAt(0).findViewById(R.id.iv_play_state);
        click(play);

        assertTrue(home.player.isPlaying());
        assertEquals(tone.getAbsolutePath(), home.player.getDataSource());
        assertEquals(View.VISIBLE, home.mLayoutPlayer.getVisibility());
        assertTrue(home.mIvPlayerState.isSelected());
        // The seek bar's max follows the 3000 ms duration.
        assertEquals(3000, home.mSeekPlayer.getMax());
        assertTrue(home.localFragment.mRvMusic.getChildAt(0).findViewById(R.id.iv_play_state).isSelected());
        // Advancing the main looper 1200 ms lets the posted progress updates run; the position is
        // then between 1000 and 1200 ms, which displays as 00:01.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertTrue(home.mSeekPlayer.getProgress() >= 1000);
        assertEquals("00:01", home.mTvPlayerTimeProgress.getText().toString());

        // Tapping the same row's play icon again pauses, and both the player icon and the row icon
        // lose their selected state.
        click(home.localFragment.mRvMusic.getChildAt(0).findViewById(R.id.iv_play_state));
        assertFalse(home.player.isPlaying());
        assertFalse(home.mIvPlayerState.isSelected());
    }

    @Test
    public void pickingOneSongReturnsTheListFromItSkippingMissingFiles() {
        // Three songs, the middle one pointing at a file that does not exist.
        store("a", tone.getPath());
        store("b", tone.getPath() + ".gone");
        store("c", tone.getPath());
        MusicHomeActivity home = open(new Intent().putExtra("EXTRA_MUSIC_SELECT_SINGLE", true));
        // newest first: c, b, a
        click(home.localFragment.mRvMusic.getChildAt(2));

        // Single-pick mode finishes the screen with RESULT_OK as soon as a row is tapped.
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        List<MusicBean> picked = shadowOf(home).getResultIntent().getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        // The result starts at the tapped song a and continues with c; b, whose file is missing,
        // is not among the first two entries.
        assertEquals(Arrays.asList("a", "c"), Arrays.asList(picked.get(0).getName(), picked.get(1).getName()));
    }

    @Test
    public void pickingSeveralSongsReturnsThoseTappedWithAFile() {
        store("a", tone.getPath());
        store("b", tone.getPath() + ".gone");
        MusicHomeActivity home = open(new Intent().putExtra("EXTRA_MUSIC_SELECT_LOCAL_MULT", true));
        // In multi-select mode a tap ticks a row instead of returning, and once rows are ticked
        // the add button shows the confirm label asserted below.
        click(home.localFragment.mRvMusic.getChildAt(0));
        click(home.localFragment.mRvMusic.getChildAt(1));
        assertEquals("确定", home.mTvAdd.getText().toString());
        click(home.mTvAdd);

        List<MusicBean> picked = shadowOf(home).getResultIntent().getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        // Both rows were ticked, but b's file does not exist, so only a is returned.
        assertEquals(1, picked.size());
        assertEquals("a", picked.get(0).getName());
    }

    @Test
    public void searchShowsTheSongsWhoseNameHoldsTheWord() {
        store("rain song", tone.getPath());
        store("sun", tone.getPath());
        MusicHomeActivity home = open();
        // The spaces around the word do not stop the match, so only the song whose name holds rain
        // remains.
        home.localFragment.mEtSearch.setText(" rain ");
        // The search filter's work may be posted to a looper other than the main one, so every
        // known looper is drained.
        for (android.os.Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }

        assertEquals(1, home.localFragment.mRvMusic.getChildCount());
        assertEquals("rain song", ((TextView) home.localFragment.mRvMusic.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Stores the copied tone under its file name and absolute path.
     */
    private void storeTone() {
        store(tone.getName(), tone.getAbsolutePath());
    }

    /**
     * Reuses the name as the md5 value, so songs stored with different names also get different
     * md5s; the scan flag is set to true.
     */
    private static void store(String name, String path) {
        MusicBean music = new MusicBean();
        music.setName(name);
        music.setMd5value(name);
        music.setLocalPath(path);
        music.setScan(true);
        SessionManager.getInstance().upsertMusic(music);
    }

    private static MusicHomeActivity open() {
        return open(new Intent());
    }

    /**
     * Runs the activity through its full lifecycle with the given extras, then drains the main
     * looper so the local fragment's list is bound.
     */
    private static MusicHomeActivity open(Intent intent) {
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The add button with nothing selected opens the menu; its scan item collects the new files. */
    private static ShadowActivity.IntentForResult scan(Activity home) {
        click(home.findViewById(R.id.tv_music_bar_add));
        click(((MusicHomeActivity) home).popupWindow.getContentView().findViewById(R.id.tv_music_local_menu_scan));
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /**
     * Taps, then drains posted main-thread work so the tap's effect is visible to the next
     * assertion.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
