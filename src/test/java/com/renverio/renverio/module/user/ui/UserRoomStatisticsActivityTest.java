/*
 * Signs in, opens the room statistics and reads the reward header at row 0 and the first live
 * session at row 1. It then withdraws the reward through the confirm dialog and checks that the
 * header drops to zero and that the refetched balance grows by the same amount.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Looper;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The room statistics list the user's live sessions under the reward header; withdrawing the reward moves it to the balance. */
@RunWith(BackendRunner.class)
public class UserRoomStatisticsActivityTest {

    @Test
    public void withdrawingTheRewardAddsItToTheBalance() {
        Backend.signIn("10086");
        // the sign-in's fetch may still be on its way when the server was quiet before it
        Backend.server().touch();
        Backend.await();
        UserRoomStatisticsActivity stats = Robolectric.buildActivity(UserRoomStatisticsActivity.class).setup().get();
        Backend.await();
        UserRoomStatisticsNormalView header = (UserRoomStatisticsNormalView) stats.mRvItems.getChildAt(0);
        assertEquals("88", header.mTvApplyCoin.getText().toString());
        // 01:30:00 is a 5400-second session written as hours, minutes and seconds.
        assertEquals("01:30:00", ((TextView) stats.mRvItems.getChildAt(1).findViewById(R.id.tv_live_time)).getText().toString());
        assertEquals("20%", ((TextView) stats.mRvItems.getChildAt(1).findViewById(R.id.tv_live_minute)).getText().toString());

        header.mTvApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Backend.await();

        // Row 0 is looked up again because the list can rebind its header after the withdrawal.
        header = (UserRoomStatisticsNormalView) stats.mRvItems.getChildAt(0);
        assertEquals("0", header.mTvApplyCoin.getText().toString());
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
        // 608 is the 88 withdrawn added to a balance of 520.
        assertEquals(608, SessionManager.getInstance().getUserInfo().getCoin());
    }
}
