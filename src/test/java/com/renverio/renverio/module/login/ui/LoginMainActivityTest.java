package com.renverio.renverio.module.login.ui;

import android.widget.TextView;

import com.renverio.renverio.R;

import app.session.AppPrefs;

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

/** Behind the splash: the login screen opens with the config an earlier start saved. */
@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    @Before
    public void noServer() {
        // the device has no network here: a request fails before it leaves, as it would offline
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void opens() {
        AppPrefs.getInstance().saveSecretAlt("{}");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.btn_login_phone).isShown());
        ShadowLooper.idleMainLooper();
        assertFalse(login.mTvOneLogin.isShown()); // one-click sign-in is not to be had here: its entry goes
    }

    /** Nothing is sent until the user agrees to the terms; then the number goes out. */
    @Test
    public void phoneLoginWaitsForTheAgreement() {
        AppPrefs.getInstance().saveSecretAlt("{}");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.mEtPhone.setText("13800138000");
        login.mBtnLoginPhone.performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", latestToast());
        login.findViewById(R.id.tv_privacy_check).performClick();
        assertTrue(login.mTvPrivacyAgree.isSelected());
        ShadowLooper.idleMainLooper();
        login.mBtnLoginPhone.performClick();
        assertEquals("似乎已断开与互联网的连接", latestToast()); // the request failed, no network
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
