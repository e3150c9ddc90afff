/*
 * Runs the lucky zodiac dialog against the Backend that BackendRunner sets up, with a wallet
 * screen as its host. After each action that loads data, the test calls server().touch() and
 * await() before it reads the result. It checks the gift list and the recent lucky users, buys one
 * share with lucky cards, and then opens the records.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.os.Looper;
import android.view.View;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.UserWalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lucky zodiac: the round's gifts, last rounds' lucky users; a share bought with lucky cards counts in the round
 * and heads my records, unopened, above last round's lost one.
 */
@RunWith(BackendRunner.class)
public class LuckyZodiacDialogTest {

    @Test
    public void buyingAShareWithLuckyCards() {
        // The user is signed in and the backend settled before the host screen is built.
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        UserWalletHomeActivity host = Robolectric.buildActivity(UserWalletHomeActivity.class).setup().get();
        LuckyZodiacDialog zodiac = new LuckyZodiacDialog(host);
        zodiac.show();
        Backend.server().touch();
        Backend.await();
        LuckyZodiacMainView main = zodiac.mLuckyZodiacMain;
        // One adapter row per gift the dialog received.
        assertEquals(zodiac.gifts.size(), main.mZodiacAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.mIvRecentUser1.getVisibility());
        // Only one recent lucky user is shown; the second slot is gone.
        assertEquals(View.GONE, main.mIvRecentUser2.getVisibility());

        // Clicking the first gift's count opens the buy view; idling the main looper runs what the
        // click posted.
        main.mRvZodiac.getChildAt(0).findViewById(R.id.mLayoutCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20", zodiac.mLuckyZodiacBuy.mTvMyCoin.getText().toString());
        zodiac.mLuckyZodiacBuy.mBtnBuy.performClick();
        Backend.server().touch();
        Backend.await();
        // Twenty cards before the purchase, minus one share, leaves 19.
        assertEquals(19, zodiac.info.getWishCardCount());
        assertEquals(View.VISIBLE, main.getVisibility());
        assertEquals(1, main.mZodiacAdapter.getItem(0).getCount().intValue());

        main.mTvRecord.performClick();
        Backend.server().touch();
        Backend.await();
        LuckyZodiacRecordView records = zodiac.mLuckyZodiacRecord;
        // Two records: the new share comes first and is unopened, and last round's record comes
        // second with its gift's name.
        assertEquals(2, records.adapter.getItemCount());
        assertFalse(records.adapter.getItem(0).isOpen());
        assertEquals("爱心", records.adapter.getItem(1).getLuckGift().getName());
    }
}
