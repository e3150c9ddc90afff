package com.renverio.renverio.module.wish.ui;

import android.view.View;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.module.chat.ui.family.FamilySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.data.cache.GiftCache;

import static org.junit.Assert.assertEquals;

/** Wishes through the stand-in server: the pool and its records, making a wish with lucky cards, the draw. */
@RunWith(BackendRunner.class)
public class WishMainDialogTest {

    private static WishMainDialog open(FamilySettingActivity host) {
        WishMainDialog wish = new WishMainDialog(host);
        wish.show();
        Backend.await();
        return wish;
    }

    @Test
    public void wishJob() throws Exception {
        Backend.signIn("10086");
        GiftCache.getInstance().items.add(new GiftBean()); // the room has loaded its gifts
        FamilySettingActivity host = Robolectric.buildActivity(FamilySettingActivity.class).setup().get();
        WishMainDialog wish = open(host);
        assertEquals("梦幻飞船", wish.mTvGift.getText().toString());
        assertEquals("120", wish.mTvMyCoin.getText().toString());
        assertEquals(View.VISIBLE, wish.mLayoutWishMakeCount.getVisibility());

        // a wish of 100 cards fills the pool: it waits for its draw
        wish.findViewById(R.id.btn_wish_action).performClick();
        Backend.await();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_wish_buy_dialog_2).performClick();
        Backend.await();
        assertEquals("20", wish.mTvMyCoin.getText().toString());
        assertEquals(View.VISIBLE, wish.mLayoutWishWait.getVisibility());
        assertEquals(1, wish.recordAdapter.getItemCount());
        wish.dismiss();

        // after the draw the only wisher wins the gift
        Thread.sleep(3500);
        WishMainDialog drawn = open(host);
        assertEquals(View.VISIBLE, drawn.mLayoutWishWin.getVisibility());
        assertEquals("恭喜小鹿获得梦幻飞船", drawn.mTvWin.getText().toString());
    }
}
