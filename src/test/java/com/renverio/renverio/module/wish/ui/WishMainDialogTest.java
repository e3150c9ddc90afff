package com.renverio.renverio.module.wish.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.module.chat.ui.family.FamilySettingActivity;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ViewPagerLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.data.cache.GiftCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Wishes through the stand-in server: the pool and its records, making a wish with lucky cards within the user's share,
 * the draw.
 */
@RunWith(BackendRunner.class)
public class WishMainDialogTest {

    private static WishMainDialog open(FamilySettingActivity host) {
        WishMainDialog wish = new WishMainDialog(host);
        wish.show();
        Backend.await();
        return wish;
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void wishJob() throws Exception {
        Backend.signIn("10086");
        GiftCache.getInstance().items.add(new GiftBean()); // the room has loaded its gifts
        FamilySettingActivity host = Robolectric.buildActivity(FamilySettingActivity.class).setup().get();
        WishMainDialog wish = open(host);
        assertEquals("梦幻飞船", wish.mTvGift.getText().toString());
        assertEquals("120", wish.mTvMyCoin.getText().toString());
        assertEquals(View.VISIBLE, wish.mLayoutWishMakeCount.getVisibility());

        // a user's share is half the pool's 100 cards: a wish of 100 is refused, with its message, and the cards kept
        wish.findViewById(R.id.btn_wish_action).performClick();
        Backend.await();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("使用10张", ((TextView) buy.findViewById(R.id.id_wish_buy_dialog)).getText().toString());
        assertEquals("使用100张", ((TextView) buy.findViewById(R.id.id_wish_buy_dialog_2)).getText().toString());
        buy.findViewById(R.id.id_wish_buy_dialog_2).performClick();
        Backend.await();
        assertEquals("每人不得超过总数50.0%，还可以使用50张",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
        assertEquals("120", wish.mTvMyCoin.getText().toString());

        // with 10010's 50 cards in, five wishes of 10 fill the pool: it waits for its draw
        Backend.server().store().add("wishRecords", "{\"wishId\": \"w2\", \"userid\": \"10010\", \"byid\": \"10010\", \"count\": 50}");
        for (int i = 0; i < 5; i++) {
            wish.findViewById(i == 0 ? R.id.btn_wish_action : R.id.btn_wish_continue).performClick();
            Backend.await();
            ShadowDialog.getLatestDialog().findViewById(R.id.id_wish_buy_dialog).performClick();
            Backend.await();
        }
        assertEquals("70", wish.mTvMyCoin.getText().toString());
        assertEquals(View.VISIBLE, wish.mLayoutWishWait.getVisibility());
        assertEquals(6, wish.recordAdapter.getItemCount());
        // on this tall screen three of them are in sight: the one in the middle moves on each turn
        ViewPagerLayoutManager records = (ViewPagerLayoutManager) wish.mRvWishOther.getLayoutManager();
        int middle = records.getCurrentPosition();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(middle + 1, records.getCurrentPosition());
        wish.dismiss();

        // after the draw one of the two wishers wins the gift
        Thread.sleep(3500);
        WishMainDialog drawn = open(host);
        assertEquals(View.VISIBLE, drawn.mLayoutWishWin.getVisibility());
        assertTrue(drawn.mTvWin.getText().toString().matches("恭喜(小鹿|阿杰)获得梦幻飞船"));
    }
}
