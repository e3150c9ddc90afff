package com.renverio.renverio.module.login.ui;

import android.content.Intent;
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

/** A banned account's appeal: a reason is needed, and a send that fails may be tried again. */
@RunWith(RobolectricTestRunner.class)
public class LoginReportActivityTest {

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
    public void appealNeedsAReasonAndCanBeSentAgain() {
        LoginReportActivity report = Robolectric.buildActivity(LoginReportActivity.class,
                new Intent().putExtra("EXTRA_USER_ID", "10086")).setup().get();
        report.mTvSubmit.performClick();
        assertEquals("请填写申诉理由", latestToast());
        report.mEtContent.setText("账号被误封");
        report.mTvSubmit.performClick();
        assertEquals("似乎已断开与互联网的连接", latestToast()); // the request failed, no network
        assertTrue(report.mTvSubmit.isEnabled());
        assertFalse(report.isFinishing());
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
