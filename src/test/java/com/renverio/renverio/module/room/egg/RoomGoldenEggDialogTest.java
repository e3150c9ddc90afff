/*
 * Three checks on the golden egg dialog. The first sets up a saved user and a setting with one
 * lucky card, plays the ordinary hammer's clip and polls until its drawable is decoded, then idles
 * the main looper for two seconds to run the clip out. The second opens the dialog in a room
 * through the backend and hits once; it expects the coins to drop by the price, an acquisition
 * dialog to show and the backpack to grow. The third opens and closes the winners and records
 * layers.
 */
package com.renverio.renverio.module.room.egg;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivityTest;

import app.data.cache.GiftCache;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Hitting the golden egg with the ordinary hammer: the hammer's clip, shipped in the assets, plays once to its last
 * frame; the hit costs its lucky cards and puts its prize into the backpack.
 */
@RunWith(BackendRunner.class)
public class RoomGoldenEggDialogTest {

    @Test
    public void ordinaryHammerPlaysToTheEnd() throws Exception {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomGoldenEggDialog egg = new RoomGoldenEggDialog(main);
        egg.show();
        // The setting is applied directly, shaped like the server's answer, because this dialog
        // sits on the main screen and no room request fills it.
        GoldenEggSetting setting = new GoldenEggSetting(); // as the server answers: one lucky card held
        setting.setWishCardCount(1);
        egg.applySetting(setting);

        egg.findViewById(R.id.iv_ordinary).performClick();
        // Polls up to 100 times at 50 ms, about five seconds. The clip decodes on another thread
        // and reaches the view only when the main looper runs the posted result.
        for (int i = 0; i < 100 && !(egg.mSVGAHammer.getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(50); // decoded off the main thread
            ShadowLooper.idleMainLooper();
        }
        SVGADrawable clip = (SVGADrawable) egg.mSVGAHammer.getDrawable();
        assertEquals(View.VISIBLE, egg.mSVGAHammer.getVisibility());
        // Two seconds of looper time run the clip to its end; frame 19 is its last, counting from
        // zero.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(19, clip.currentFrame);
        assertTrue(clip.cleared); // played once, then cleared off the egg
    }

    @Test
    public void ordinaryHammerTakesItsCardsAndGivesAPrize() {
        RoomLiveActivity room = RoomLiveActivityTest.open("10086", "30001");
        RoomGoldenEggDialog egg = new RoomGoldenEggDialog(room).setRoomId("30001");
        egg.show();
        Backend.await();
        // The room's data gives 12 coins and an ordinary price of 1, so one hit must leave 11.
        assertEquals("12", egg.mTextViewCoin.getText().toString());
        assertEquals("1", egg.mOrdinaryPrice.getText().toString());

        egg.findViewById(R.id.iv_ordinary).performClick();
        Backend.await();

        assertEquals("11", egg.mTextViewCoin.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoldenEggAcquisitionDialog);
        List<BackpackGiftListBean.BackpackGiftBean> backpack = new ArrayList<>();
        GiftCache.getInstance().fetchBackpack().subscribe(bean -> backpack.addAll(bean.getGifts()));
        Backend.await();
        // the data file's three hearts, and one of the ordinary hammer's prizes
        int prizes = backpack.stream().mapToInt(BackpackGiftListBean.BackpackGiftBean::getCount).sum();
        // Sums every backpack count: the data file's three hearts plus a prize of 5 or 1. Either
        // total, 8 or 4, passes because the prize drawn is not fixed.
        assertTrue(prizes == 3 + 5 || prizes == 3 + 1);
    }

    /** The winners and records layers open from their tabs and close from their own buttons. */
    @Test
    public void winnersAndRecordsOpenAndClose() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomGoldenEggDialog egg = new RoomGoldenEggDialog(main);
        egg.show();
        egg.findViewById(R.id.rl_left_tab).performClick();
        assertEquals(View.VISIBLE, egg.mLayoutWinning.getVisibility());
        // Idling between taps lets work posted by the last click run before the next tap.
        ShadowLooper.idleMainLooper();
        egg.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, egg.mLayoutWinning.getVisibility());
        ShadowLooper.idleMainLooper();
        egg.findViewById(R.id.rl_right_tab).performClick();
        assertEquals(View.VISIBLE, egg.mLayoutRecord.getVisibility());
        ShadowLooper.idleMainLooper();
        egg.findViewById(R.id.iv_record_button).performClick();
        assertEquals(View.GONE, egg.mLayoutRecord.getVisibility());
    }
}
