/*
 * Releases trends as user 10086 through Backend and reads them back from elsewhere: the first test
 * sends text, a picture, a voice and a topic picked in the chooser, then opens the topic's newest
 * tab; the second sends a video and finds it through TrendApiService's search. Each test writes
 * its files into the app's cache directory first, hands pictures and videos in with
 * onActivityResult under request code 3, and calls Backend.await() after each step that talks to
 * the server. CosUploader is then asked whether the uploaded keys exist, or for the file's bytes.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.data.api.TrendApiService;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.util.upload.CosUploader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A release through the stand-in server (a JVM of its own: the offline release tests keep their clicks' state). */
@RunWith(BackendRunner.class)
public class TrendReleaseBackendTest {

    /** Text, a picture, a voice and a topic chosen in the chooser go up; the trend heads the feed with them, its files on the file store. */
    @Test
    public void aReleasedTrendHeadsTheFeed() throws Exception {
        // The sign-in comes before the activity is built, so the release is sent as this user; the
        // feed then shows this user's nickname, 小鹿.
        Backend.signIn("10086");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The voice's four bytes are not real audio; the checks below only need the upload to
        // exist on the file store.
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hello.aac");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The duration 5 handed in here is the voiceSeconds the feed shows for the released trend.
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class, new Intent()
                .putExtra("EXTRA_TREND_RELEASE_AUDIO_PATH", voice.getPath())
                .putExtra("EXTRA_TREND_RELEASE_AUDIO_DURATION", 5)).setup().get();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(photo.getPath(), "sea.png", "image/png"));
        release.onActivityResult(3, Activity.RESULT_OK, new Intent()
                .putExtra(MediaPicker.EXTRA_RESULT_ITEMS, picked).putExtra("is_original", true));
        ViewGroup photos = release.findViewById(R.id.ll_photo);
        // Waits until the picture is in the photo row, so the release below includes it.
        for (int i = 0; i < 100 && photos.getChildCount() == 0; i++) { // handed on off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // the topic is chosen in the chooser, from the server's topics
        release.findViewById(R.id.iv_voice_change).performClick();
        Backend.await();
        TrendTopicDialog chooser = (TrendTopicDialog) ShadowDialog.getLatestDialog();
        // A linear search for the row named 今日歌单; if no row has that name, get(row) throws and the
        // test ends with that exception.
        int row = 0;
        while (!"今日歌单".equals(chooser.adapter.getData().get(row).getName())) {
            row++;
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // chosen row must be on screen.
        chooser.mRvTopics.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals("今日歌单", ((TextView) release.findViewById(R.id.tv_topic_name)).getText().toString());
        ((TextView) release.findViewById(R.id.et_content)).setText("新歌推荐");
        release.findViewById(R.id.tv_release).performClick();
        Backend.await();

        // the topic's newest trends (the main screen can't open after a release: README, the preference keys)
        TrendTopicContentActivity page = Robolectric.buildActivity(TrendTopicContentActivity.class,
                new Intent().putExtra("EXTRA_TREND_TOPIC_ID", "tp2")).setup().get();
        // Tab 1 of the topic page is its newest list, so the trend just released is at index 0.
        page.mVpTrend.setCurrentItem(1);
        Backend.await();
        TrendTopicContentFragment newest = (TrendTopicContentFragment) page.mFragments.get(1);
        TrendListBean.TrendBean trend = newest.adapter.getData().get(0);
        assertEquals("新歌推荐", trend.getContent());
        assertEquals("今日歌单", trend.getTopicName());
        assertEquals("小鹿", trend.getUserData().getNickname());
        assertEquals(5, trend.getVoiceSeconds());
        assertEquals(1, trend.getImages().size());
        // The trend's image and voice are stored as keys that CosUploader can find on the file
        // store.
        assertTrue(CosUploader.getInstance().exists(trend.getImages().get(0)));
        assertTrue(CosUploader.getInstance().exists(trend.getVoice()));
    }

    /** A picked video goes up with the trend, the picked file itself on the file store. */
    @Test
    public void aReleasedVideoIsOnTheFileStore() throws Exception {
        Backend.signIn("10086");
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{5, 6, 7, 8});
        }
        // Registers the clip with ShadowMediaPlayer as 3000 ms long with no preparation delay, so
        // the screen can read its duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(clip)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)); // its cover
        // Built with no extras, so there is no voice or topic, only the video and the text.
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(clip.getPath(), "clip.mp4", "video/mp4"));
        // Without is_original, unlike the picture releases.
        release.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra(MediaPicker.EXTRA_RESULT_ITEMS, picked));
        ((TextView) release.findViewById(R.id.et_content)).setText("海边的视频");
        release.findViewById(R.id.tv_release).performClick();
        Backend.await();

        // Searches for the trend's text in the "new" order, first page of ten; blockingFirst waits
        // for the answer, and the newest match is taken.
        TrendListBean.TrendBean trend = App.getManager().createService(TrendApiService.class).searchTrends("海边的视频", "new", 1, 10)
                .blockingFirst().getList().get(0);
        // The video's path is its key on the file store.
        String key = trend.getVideo().getPath();
        File fetched = RuntimeEnvironment.getApplication().getFilesDir();
        CosUploader.getInstance().download(fetched.getPath(), key, null);
        // The download is named after the key's last segment, e.g. "x/clip.mp4" gives clip.mp4,
        // and its length must be the 4 bytes written above.
        assertEquals(4, new File(fetched, key.substring(key.lastIndexOf('/') + 1)).length()); // the picked file's bytes
    }
}
