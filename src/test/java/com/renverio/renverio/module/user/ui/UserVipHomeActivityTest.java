package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member's VIP home shows the state and the settings, a setting changed there stays; renewing lists the server's VIP
 * packs, and a pack paid by Alipay stays unpaid.
 */
@RunWith(BackendRunner.class)
public class UserVipHomeActivityTest {

    @Test
    public void renewingStaysUnpaid() {
        Backend.signIn("10086");
        // the sign-in's fetch may still be on its way when the server was quiet before it
        Backend.server().touch();
        Backend.await();
        long expireAt = SessionManager.getInstance().getUserInfo().getVipExpireAt();
        UserVipHomeActivity home = Robolectric.buildActivity(UserVipHomeActivity.class).setup().get();
        assertEquals("会员", home.mTvVipLevel.getText().toString());
        assertEquals(View.VISIBLE, home.mLayoutVipSetting.getVisibility());

        home.mBtnRenew.performClick();
        // the router's interceptors run off the main thread before the screen starts
        Backend.server().touch();
        Backend.await();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserVipOpenActivity open = Robolectric.buildActivity(UserVipOpenActivity.class, next).setup().get();
        Backend.await();
        RecyclerView packs = open.mRvVip;
        assertEquals(3, packs.getAdapter().getItemCount());
        assertEquals("VIP三个月", ((TextView) packs.getChildAt(1).findViewById(R.id.tv_vip_name)).getText().toString());

        packs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        open.mBtnOpen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_pay_rmb_dialog).performClick();
        Backend.await();

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
        assertEquals(1, SessionManager.getInstance().getUserInfo().getVip());
        assertEquals(expireAt, SessionManager.getInstance().getUserInfo().getVipExpireAt());
        UserWalletBillActivity bill = Robolectric.buildActivity(UserWalletBillActivity.class).setup().get();
        Backend.await();
        View order = ((UserWalletBillTopupFragment) bill.mFragments.get(0)).mRvRecord.getChildAt(0);
        assertEquals("VIP三个月", ((TextView) order.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("充值失败", ((TextView) order.findViewById(R.id.tv_state)).getText().toString());
    }

    /** The example user has saved no settings: the hidden-visit switch is saved all the same and shows when reopened. */
    @Test
    public void theHiddenVisitSwitchIsKept() {
        Backend.signIn("10086");
        UserVipHomeActivity home = Robolectric.buildActivity(UserVipHomeActivity.class).setup().get();
        assertFalse(home.mSwitchHiddenVisit.isChecked());
        home.mSwitchHiddenVisit.performClick();
        Backend.await();

        // the user as the server has them now
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertTrue(Robolectric.buildActivity(UserVipHomeActivity.class).setup().get().mSwitchHiddenVisit.isChecked());
    }

    /** Turned on and off again on the same screen, the switch is saved off. */
    @Test
    public void theHiddenVisitSwitchTurnedBackOffIsSavedOff() {
        Backend.signIn("10086");
        UserVipHomeActivity home = Robolectric.buildActivity(UserVipHomeActivity.class).setup().get();
        home.mSwitchHiddenVisit.performClick();
        Backend.await();
        home.mSwitchHiddenVisit.performClick();
        Backend.await();

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertFalse(Robolectric.buildActivity(UserVipHomeActivity.class).setup().get().mSwitchHiddenVisit.isChecked());
    }
}
