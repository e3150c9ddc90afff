package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.R;

import app.session.AppPreferences;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The code screen: its digit boxes, the wait before a new code, a request the server does not answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void noServer() {
        // the device has no network here: a request fails before it leaves, as it would offline
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ARouter.openDebug(); // ARouter keeps the app it was first started with; each test is a new app
        ARouter.getInstance().destroy();
        ARouter.init(App.getInstance());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void typedDigitsFillTheBoxesAndGoToNewPassword() throws Exception {
        AppPreferences.getInstance().setCacheTime(System.currentTimeMillis() - 5_000); // a code was sent just now
        LoginCodeActivity code = open(new Intent().putExtra("phone", "13800138000").putExtra("nationCode", "86")
                .putExtra("EXTRA_IS_CHANGE", true));
        assertEquals("+86 13800138000", code.mTvPhone.getText().toString());
        assertEquals(View.INVISIBLE, code.mTvLoginPw.getVisibility());
        code.mEtCode.setText("12");
        assertEquals("2", code.mTvCode2.getText().toString());
        code.mEtCode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", code.mTvCode2.getText().toString());
        code.mEtCode.setText("345");
        assertEquals("5", code.mTvCode4.getText().toString());

        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) { // ARouter routes on its own thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(App.getInstance()).getNextStartedActivity();
        }
        assertEquals(LoginSetPWActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1345", next.getStringExtra("EXTRA_VERIFY_CODE"));
        assertTrue(next.getBooleanExtra("EXTRA_IS_CHANGE", false));
    }

    /** A code sent 25 s ago leaves 35 s to wait before another may be asked for. */
    @Test
    public void resendWaitsOutTheMinute() {
        AppPreferences.getInstance().setCacheTime(System.currentTimeMillis() - 25_400);
        LoginCodeActivity code = open(new Intent().putExtra("phone", "13800138000").putExtra("nationCode", "86"));
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        assertFalse(code.mTvSendCode.isEnabled());
        assertEquals("35", code.mTvSendCode.getText().toString());
        clock.advanceTimeBy(35, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(code.mTvSendCode.isEnabled());
        assertEquals("重新获取", code.mTvSendCode.getText().toString());
    }

    /** With no code sent in the last minute the screen asks for one; the failure is shown and no wait starts. */
    @Test
    public void failedSendShowsTheError() {
        AppPreferences.getInstance().setCacheTime(0);
        LoginCodeActivity code = open(new Intent().putExtra("phone", "13800138000").putExtra("nationCode", "86"));
        assertEquals("似乎已断开与互联网的连接", latestToast()); // the request failed, no network
        assertTrue(code.mTvSendCode.isEnabled());
    }

    private static LoginCodeActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
