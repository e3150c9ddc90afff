package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Setting a password: six characters after trimming before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginSetPWActivityTest {

    @Before
    public void noServer() {
        // the device has no network here: a request fails before it leaves, as it would offline
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /** A forgotten password, after the code screen: a short one is refused, a good one sent. */
    @Test
    public void changedPasswordIsCheckedThenSent() {
        LoginSetPWActivity set = Robolectric.buildActivity(LoginSetPWActivity.class,
                new Intent().putExtra("EXTRA_IS_CHANGE", true).putExtra("EXTRA_VERIFY_CODE", "1234")).setup().get();
        assertEquals("密码", set.mTvTitle.getText().toString());
        set.mBtnOk.performClick();
        assertEquals("密码不能少于6位", latestToast());
        set.mEtPassword.setText(" abc12 ");
        assertFalse(set.mBtnOk.isEnabled());
        set.mEtPassword.setText("abc123");
        assertTrue(set.mBtnOk.isEnabled());
        set.mIvShowPw.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, set.mEtPassword.getInputType());
        ShadowLooper.idleMainLooper();
        set.mBtnOk.performClick();
        assertEquals("似乎已断开与互联网的连接", latestToast()); // the request failed, no network
    }

    /** A new account must set one: back does not leave, and the title asks for a new password. */
    @Test
    public void newPasswordCannotBeLeftWithBack() {
        LoginSetPWActivity set = Robolectric.buildActivity(LoginSetPWActivity.class,
                new Intent().putExtra("isRegist", true)).setup().get();
        assertEquals("设置新密码", set.mTvTitle.getText().toString());
        assertTrue(set.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(set.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(set.isFinishing());
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
