package com.renverio.renverio.module.user.ui;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
 * Gifts received are exchanged at 60% of their value, coin gifts for coin and bean gifts for beans: the balance rises,
 * the gifts are gone and the exchange log lists it.
 */
@RunWith(BackendRunner.class)
public class UserGiftExchangeActivityTest {

    @Test
    public void exchangingGiftsForTheBalance() {
        // two gifts sent to a user with none yet (60 coins, no beans): three hearts (10 coins each) and two lollipops (5 beans each)
        long now = System.currentTimeMillis() / 1000;
        Backend.server().store().add("giftLogs", "{\"userid\":\"10010\",\"touid\":\"10011\",\"giftid\":\"2\",\"count\":3,\"createdAt\":" + now + "}");
        Backend.server().store().add("giftLogs", "{\"userid\":\"10012\",\"touid\":\"10011\",\"giftid\":\"4\",\"count\":2,\"createdAt\":" + now + "}");
        Backend.signIn("10011");
        Backend.server().touch();
        Backend.await();
        UserGiftExchangeActivity exchange = Robolectric.buildActivity(UserGiftExchangeActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals("5", exchange.mTvExchangeCount.getText().toString());
        assertEquals("18", exchange.mTvExchangeCoin.getText().toString());
        assertEquals("6", exchange.mTvExchangeBean.getText().toString());

        exchange.mTvNextStep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Backend.server().touch();
        Backend.await();
        assertEquals(View.GONE, exchange.mLayoutBottom.getVisibility());
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
        assertEquals(78, SessionManager.getInstance().getUserInfo().getCoin());
        assertEquals(6, SessionManager.getInstance().getUserInfo().getBean());

        UserGiftExchangeLogActivity log = Robolectric.buildActivity(UserGiftExchangeLogActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals("共5件", ((TextView) log.mRvLog.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
    }
}
