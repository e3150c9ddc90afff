package com.renverio.renverio.module.user.ui;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gifts received are exchanged at 60% of their value, coin gifts for coin and bean gifts for beans: the chosen counts
 * go, the balance rises, the rest stay and the exchange log lists it.
 */
@RunWith(BackendRunner.class)
public class UserGiftExchangeActivityTest {

    @Test
    public void exchangingGiftsForTheBalance() {
        // two gifts that may be exchanged sent to a user with none yet (60 coins, no beans): nine of 10 coins, two of 5 beans
        Backend.server().store().add("gifts", "{_id: 'e1', name: '星星', coin: 10, state: '1', coinType: 'coin'}");
        Backend.server().store().add("gifts", "{_id: 'e2', name: '糖果', coin: 5, state: '1', coinType: 'bean'}");
        long now = System.currentTimeMillis() / 1000;
        Backend.server().store().add("giftLogs", "{\"userid\":\"10010\",\"touid\":\"10011\",\"giftid\":\"e1\",\"count\":9,\"createdAt\":" + now + "}");
        Backend.server().store().add("giftLogs", "{\"userid\":\"10012\",\"touid\":\"10011\",\"giftid\":\"e2\",\"count\":2,\"createdAt\":" + now + "}");
        Backend.signIn("10011");
        Backend.server().touch();
        Backend.await();
        UserGiftExchangeActivity exchange = Robolectric.buildActivity(UserGiftExchangeActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        // three of the nine: six taps down
        View stars = exchange.mRvGift.getChildAt(exchange.mAdapter.getData().get(0).getGift().get_id().equals("e1") ? 0 : 1);
        for (int i = 0; i < 6; i++) {
            tap(stars.findViewById(R.id.iv_subtract));
        }
        assertEquals("5", exchange.mTvExchangeCount.getText().toString());
        assertEquals("18", exchange.mTvExchangeCoin.getText().toString());
        assertEquals("6", exchange.mTvExchangeBean.getText().toString());

        exchange.mTvNextStep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Backend.server().touch();
        Backend.await();
        assertEquals("6", exchange.mTvExchangeCount.getText().toString()); // the six left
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

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // a tap, not a double tap
    }
}
