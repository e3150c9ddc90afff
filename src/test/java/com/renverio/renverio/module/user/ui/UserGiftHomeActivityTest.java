/*
 * Seeds gift logs straight into the backend store, with createdAt in epoch seconds. It then signs
 * in as the receiver and checks three views: the gift home list, today's history tab and a later
 * tab. The second test seeds ten of gift "3". It then follows the real-name button through its
 * dialog and checks the verification SDK's init flag and a server log line.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.security.realidentity.RPVerify;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A gift sent to the user shows among my gifts and, with its sender, in today's gift history; one of last year only in the year's. */
@RunWith(BackendRunner.class)
public class UserGiftHomeActivityTest {

    @Test
    public void receivedGiftsAndTheirHistory() {
        // Epoch seconds, in the same unit as the createdAt fields seeded below.
        long now = System.currentTimeMillis() / 1000;
        Backend.server().store().add("giftLogs", "{\"userid\":\"10010\",\"touid\":\"10012\",\"giftid\":\"3\",\"count\":1,\"createdAt\":" + now + "}");
        // 100 * 86400 seconds is 100 days back, so this log stays out of today's tab.
        Backend.server().store().add("giftLogs", "{\"userid\":\"10011\",\"touid\":\"10012\",\"giftid\":\"1\",\"count\":4,\"createdAt\":" + (now - 100 * 86400) + "}");
        Backend.signIn("10012");
        Backend.server().touch();
        Backend.await();
        UserGiftHomeActivity gifts = Robolectric.buildActivity(UserGiftHomeActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        // Both seeded logs count here, whatever their age.
        assertEquals(2, gifts.adapter.getItemCount());

        UserGiftHistoryActivity history = Robolectric.buildActivity(UserGiftHistoryActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        // Tab 0 holds only the log made now.
        UserGiftHistoryFragment today = (UserGiftHistoryFragment) history.mFragments.get(0);
        assertEquals(1, today.mAdapter.getItemCount());
        assertEquals("阿杰 送出 跑车", ((TextView) today.mRvHistory.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("x1", ((TextView) today.mRvHistory.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        // Selecting tab 3 makes it load; the backend is touched and awaited before its count is
        // read.
        history.mVpHistory.setCurrentItem(3);
        Backend.server().touch();
        Backend.await();
        // Both the log of now and the 100-day-old log are listed in tab 3.
        assertEquals(2, ((UserGiftHistoryFragment) history.mFragments.get(3)).mAdapter.getItemCount());
    }

    /** Gifts worth 5200 coins offer real-name auth; its confirm gets a token from the server and starts the verification. */
    @Test
    public void realNameAuthStartsTheVerification() {
        // Ten of gift "3" sent to 10011, who signs in next.
        Backend.server().store().add("giftLogs", "{\"userid\":\"10010\",\"touid\":\"10011\",\"giftid\":\"3\",\"count\":10,\"createdAt\":" + System.currentTimeMillis() / 1000 + "}");
        Backend.signIn("10011");
        UserGiftHomeActivity gifts = Robolectric.buildActivity(UserGiftHomeActivity.class).setup().get();
        Backend.await();
        assertEquals(View.VISIBLE, gifts.mTvRealAuth.getVisibility());
        gifts.mTvRealAuth.performClick();
        Backend.await();
        assertEquals("实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Backend.await();
        assertTrue(RPVerify.isInit);
        // The line must name the signed-in user 10011.
        assertTrue(Backend.server().logLines().stream().anyMatch(line -> line.startsWith("real-name verification token for 10011: ")));
    }
}
