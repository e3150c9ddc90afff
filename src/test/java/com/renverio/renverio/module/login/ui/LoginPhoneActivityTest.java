/*
 * Checks the phone-binding screen reached with a WeChat code. The button is enabled and the clear
 * icon appears once a number is typed. A ten-digit number is refused under the default nation, and
 * the same number passes the check once the nation picker returns 852. IO work runs on the calling
 * thread, so a request and its failure toast both finish within the click.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;


import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A WeChat login binds a phone: the number is checked as its nation asks before it goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    /**
     * The trampoline runs IO-scheduled work on the calling thread, so the failure arrives before
     * performClick returns.
     */
    @Before
    public void noServer() {
        // the device has no network here: a request fails before it leaves, as it would offline
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the default schedulers so that later test classes are not left on the
        // trampoline.
        RxJavaPlugins.reset();
    }

    @Test
    public void shortNumberIsRefusedUntilAnotherNationIsPicked() throws Exception {
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class,
                new Intent().putExtra("WxCode", "wx-code")).setup().get();
        assertFalse(phone.mBtnLoginPhone.isEnabled());
        // Ten digits: enough to enable the button, but refused by the check for the default
        // nation.
        phone.mEtPhone.setText("1380013800");
        assertTrue(phone.mBtnLoginPhone.isEnabled());
        assertEquals(View.VISIBLE, phone.mIvClear.getVisibility());
        phone.mBtnLoginPhone.performClick();
        assertEquals("请输入正确的手机号", latestToast());

        phone.mTvNation.performClick();
        ShadowActivity.IntentForResult request = null;
        // Polls up to 250 times at 20 ms each, about five seconds in all, idling the main looper
        // each round so that a start posted from the routing thread can run.
        for (int i = 0; i < 250 && request == null; i++) { // ARouter routes on its own thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            request = shadowOf(phone).getNextStartedActivityForResult();
        }
        // If polling ran out, request is still null and this line throws; the result carries the
        // new nation code.
        shadowOf(phone).receiveResult(request.intent, 3, new Intent().putExtra("nation_code", "852"));
        assertEquals("+852", phone.mTvNation.getText().toString());
        phone.mBtnLoginPhone.performClick();
        assertEquals("似乎已断开与互联网的连接", latestToast()); // passed the check; the request failed
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
