package com.renverio.renverio.module.user.ui;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet shows the balance and the server's coin packs; a pack paid by Alipay leaves an order that stays unpaid
 * (the pay service is not reached), so the balance stays and the bills list the order as failed above the paid one.
 */
@RunWith(BackendRunner.class)
public class UserWalletHomeActivityTest {

    @Test
    public void alipayRechargeStaysUnpaid() {
        Backend.signIn("10086");
        // the sign-in's fetch may still be on its way when the server was quiet before it
        Backend.server().touch();
        Backend.await();
        UserWalletHomeActivity wallet = Robolectric.buildActivity(UserWalletHomeActivity.class).setup().get();
        Backend.await();
        assertEquals("520", wallet.mTvCoinValue.getText().toString());
        assertEquals(3, wallet.mRvItems.getAdapter().getItemCount());

        wallet.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        wallet.mBtnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_pay_rmb_dialog).performClick();
        Backend.await();

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
        assertEquals(520, SessionManager.getInstance().getUserInfo().getCoin());
        UserWalletBillActivity bill = Robolectric.buildActivity(UserWalletBillActivity.class).setup().get();
        Backend.await();
        RecyclerView orders = ((UserWalletBillTopupFragment) bill.mFragments.get(0)).mRvRecord;
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("60金币", text(orders, 0, R.id.tv_money));
        assertEquals("APP支付宝支付6元", text(orders, 0, R.id.tv_way));
        assertEquals("充值失败", text(orders, 0, R.id.tv_state));
        assertEquals("充值成功", text(orders, 1, R.id.tv_state));
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
