/*
 * Runs the voice trend screens as one signed-in user, with the backend reached between steps and
 * awaited before each check. The first test follows one path. The home screen loads the voices.
 * The service it started is built from the captured intent and plays the first voice. A like then
 * shows on a freshly opened liked list, which is cleared and reopened empty. Last, the gift
 * panel's refresh is checked to reset its page number. The second test hands a loaded trend to the
 * postcard photo screen and polls until a pick starts the crop screen.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.picker.activity.CropImageActivity;

import app.util.ImageUrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice trends and postcards against the stand-in server: voices listed, the shown one played by TrendVoiceService, liked and kept. */
@RunWith(BackendRunner.class)
public class TrendVoiceHomeActivityTest {

    /**
     * Keeps the list's order, so comparing its toString also checks the order of the voices; an
     * empty list gives "[]".
     */
    static List<String> contents(List<VoiceBean> voices) {
        List<String> contents = new ArrayList<>();
        for (VoiceBean voice : voices) {
            contents.add(voice.getContent());
        }
        return contents;
    }

    @Test
    public void playsTheVoicesAndKeepsTheLikedOnes() {
        Backend.signIn("10086");
        Application app = RuntimeEnvironment.getApplication();
        // Registers the full URL of "music/hello" with the shadow player; MediaInfo(1000, 0) gives
        // it a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ImageUrlUtils.getFullUrl("music/hello")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        TrendVoiceHomeActivity home = Robolectric.buildActivity(TrendVoiceHomeActivity.class).setup().get();
        Backend.await();
        // Asserts both contents and their order, through the toString of the mapped list.
        assertEquals("[给大家唱一句, 晚安，好梦]", contents(home.trendAdapter.getData()).toString());
        assertEquals("梨花", home.mVipTextView.getText().toString());

        // Robolectric records the service start instead of running it, so the test builds the
        // service from that recorded intent and then delivers onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(TrendVoiceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Runs the playback work posted to the main looper before isPlaying is read.
        ShadowLooper.idleMainLooper();
        assertTrue(TrendVoiceService.isPlaying());
        assertEquals("dt5", TrendVoiceService.getCurrentTrend().get_id());

        // Backend.await follows the like so that it is stored before the liked screen loads.
        home.findViewById(R.id.iv_group_like).performClick();
        Backend.await();
        TrendVoiceLikeActivity liked = Robolectric.buildActivity(TrendVoiceLikeActivity.class).setup().get();
        Backend.await();
        assertEquals("[给大家唱一句, 晚安，好梦]", contents(liked.adapter.getData()).toString());

        liked.findViewById(R.id.tv_bar_clear).performClick();
        Backend.await();
        // A new activity is built so that the empty list comes from a fresh load, not from the old
        // adapter.
        TrendVoiceLikeActivity again = Robolectric.buildActivity(TrendVoiceLikeActivity.class).setup().get();
        Backend.await();
        assertEquals(0, again.adapter.getData().size());

        home.showGiftPanel(); // the voice's gifts: a pull to refresh after more pages starts at the first again
        // Page 3 makes the reset visible: had it stayed at 1, the assertion below would pass even
        // without a refresh.
        home.giftPageNo = 3;
        home.mRefreshLayoutGift.autoRefresh();
        Backend.await();
        assertEquals(1, home.giftPageNo);
    }

    /** A postcard is made from one of the trend's pictures: the photo screen lists them, a pick is fetched from the file store to crop. */
    @Test
    public void aPostcardTakesOneOfTheTrendsPictures() throws Exception {
        Backend.signIn("10086");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt2")).setup().get();
        Backend.await();
        TrendPostcardPhotoActivity photos = Robolectric.buildActivity(TrendPostcardPhotoActivity.class,
                new Intent().putExtra("EXTRA_TREND_DATA", (Parcelable) detail.trend)).setup().get();
        RecyclerView grid = photos.mRvItems;
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition below would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent crop = null;
        // Up to 250 rounds of 20 ms each, about five seconds; if no crop start shows up, crop is
        // still null at the final check.
        for (int i = 0; i < 250 && crop == null; i++) { // Glide fetches the picture off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // Each call takes the recorded start off the queue, so a start seen once is not seen
            // again.
            ShadowActivity.IntentForResult started = shadowOf(photos).getNextStartedActivityForResult();
            crop = started == null ? null : started.intent;
        }
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
    }
}
