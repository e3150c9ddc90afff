package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

import app.config.ApiConfig;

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

/** Password login: six characters at least, shown on request, and a failed login is told. */
@RunWith(RobolectricTestRunner.class)
public class LoginPWActivityTest {

    @Before
    public void noServer() {
        ApiConfig.update("http://localhost:1"); // the app's backend is not part of this build: nothing listens here
        App.getInstance().initManager();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void sixCharactersLogInAndAFailureIsShown() {
        LoginPWActivity pw = Robolectric.buildActivity(LoginPWActivity.class,
                new Intent().putExtra("phone", "13800138000")).setup().get();
        assertEquals("+86 13800138000", pw.mTvPhone.getText().toString());
        pw.mEtPassword.setText(" 12345 ");
        assertFalse(pw.mBtnLogin.isEnabled());
        assertEquals(View.VISIBLE, pw.mIvShowPw.getVisibility());
        pw.mEtPassword.setText("123456");
        assertTrue(pw.mBtnLogin.isEnabled());
        pw.mIvShowPw.performClick();
        assertTrue(pw.mEtPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        ShadowLooper.idleMainLooper();
        pw.mBtnLogin.performClick();
        assertEquals("似乎已断开与互联网的连接", latestToast());
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
