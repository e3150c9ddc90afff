/*
 * Runs through BackendRunner. Each check that depends on a server reply first waits with
 * Backend.await, and looper idling lets the UI catch up. The test opens a live room with
 * RoomLiveActivityTest.open, opens its gift dialog, reads the gift page and sends the second gift.
 * It then reopens the panel, reads the balance from the panel and from a fresh user fetch, and
 * finally picks a count from the count menu.
 */
package com.renverio.renverio.widget.dialog;

import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivityTest;
import com.renverio.renverio.widget.dialog.gift.GiftPageView;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's gift panel lists the server's gifts; a gift sent to the room's owner takes its price from the balance and plays; the count menu sets the count. */
@RunWith(BackendRunner.class)
public class RoomGiftDialogTest {

    @Test
    public void giftSentToTheOwnerTakesItsPriceAndPlays() {
        RoomLiveActivity room = RoomLiveActivityTest.open("10010", "30001");
        room.liveFragment.openGiftDialog();
        Backend.await();
        RoomGiftDialog panel = room.liveFragment.giftDialog;
        // Page 0 is selected without a smooth scroll so its views are laid out at once.
        panel.mVpGift.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        // pageViews may hold pages of other types, so the first GiftPageView is taken. The get()
        // call throws if there is none.
        GiftPageView gifts = (GiftPageView) panel.vpAdapter.pageViews.stream().filter(page -> page instanceof GiftPageView).findFirst().get();
        assertEquals(5, gifts.recyclerView.getAdapter().getItemCount());
        TextView name = gifts.recyclerView.getChildAt(1).findViewById(R.id.tv_gift_name);
        assertEquals("爱心", name.getText().toString());

        // Child 1 is the second item, the one named 爱心 above. The click selects it and tv_reward
        // sends it.
        gifts.recyclerView.getChildAt(1).performClick();
        panel.findViewById(R.id.tv_reward).performClick();
        Backend.await();
        // 100 ms of main looper lets the send's result open a ShowGiftDialog.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowGiftDialog);
        room.liveFragment.openGiftDialog(); // open again, on the gifts: the balance the server's coinChanged told
        ShadowLooper.idleMainLooper();
        panel.mVpGift.setCurrentItem(0, false);
        // 90 is the balance the backend reports after the send. The panel is expected to show it
        // without a fresh user fetch.
        assertEquals("90", panel.mTvMyCoin.getText().toString());
        // The empty handlers only trigger the fetch. Backend.await then waits for it, so
        // getUserInfo holds the server's coin.
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals(90, SessionManager.getInstance().getUserInfo().getCoin());

        panel.findViewById(R.id.layout_count_input).performClick(); // the count menu, and its 30
        ShadowLooper.idleMainLooper();
        panel.findViewById(R.id.tv_count_30).performClick();
        assertEquals("30", panel.mTvCount.getText().toString());
    }
}
