/*
 * Tests of the WeChat entry screens. deliver sends a response through the SDK's MMessageActV2
 * channel, takes the intent it starts and builds the named screen from it, then idles the main
 * looper. Each test's EventBus events are collected from a subscription made before it and
 * disposed after. Pay and login results post typed events, cancelled or denied logins show a toast
 * instead, and share results or intents without SDK data close silently. Each screen is expected
 * to be finishing afterwards.
 */
package com.renverio.cpdd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import app.session.AppPrefs;
import app.util.EventBus;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat hands its login, share and pay results to the app's entry screens, which pass them on and close. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final List<Event> events = new ArrayList<>();
    /**
     * Held so dispose can detach it, otherwise it would keep collecting from the shared bus in
     * later tests.
     */
    private Disposable subscription;

    @Before
    public void subscribe() {
        subscription = EventBus.getInstance().toObservable(Event.class).subscribe(events::add);
    }

    @After
    public void dispose() {
        subscription.dispose();
    }

    @Test
    public void payResultIsPostedShownAndCloses() {
        PayResp resp = new PayResp();
        // ERR_USER_CANCEL is -2, the value the pay event is asserted to carry.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "用户取消";
        Activity pay = deliver(WXPayEntryActivity.class, resp);
        assertEquals("EVENT_TYPE_PAY_WX", events.get(0).getType());
        // The pay event's data is the error code itself.
        assertEquals(-2, (int) events.get(0).<Integer>getData());
        // The toast shows the response's errStr.
        assertEquals("用户取消", latestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void loginResultPostsTheAuthCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        Activity entry = deliver(WXEntryActivity.class, resp);
        assertEquals("EVENT_TYPE_LOGIN_WX", events.get(0).getType());
        // The login event carries the whole response, from which the code is read.
        assertEquals("wx-code", events.get(0).<SendAuth.Resp>getData().code);
        assertTrue(entry.isFinishing());
    }

    /** An answer that the login screen did not ask for (no state of its request) signs nobody in. */
    @Test
    public void loginAnswerNotAskedForIsDropped() {
        AppPrefs.getInstance().saveSecretAlt("{}");
        ActivityController<LoginMainActivity> login = Robolectric.buildActivity(LoginMainActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        // No state is set on the response, so it matches no request from the login screen.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        deliver(WXEntryActivity.class, resp);
        // The login screen did not take the code.
        assertNull(LoginMainActivity.accessWxCode(login.get()));
        login.destroy();
    }

    @Test
    public void cancelledOrDeniedLoginShowsWhyAndPostsNothing() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The same response object is reused, with its error code changed before the second
        // delivery.
        deliver(WXEntryActivity.class, resp);
        assertEquals("取消微信登录", latestToast());
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        deliver(WXEntryActivity.class, resp);
        assertEquals("拒绝授权", latestToast());
        // Neither the cancel nor the denial posted an event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void shareResultOrForeignIntentClosesWithoutEvent() {
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(deliver(WXEntryActivity.class, share).isFinishing());
        // A bare intent carries no SDK data, yet the pay screen still closes.
        Activity foreign = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        assertTrue(foreign.isFinishing());
        assertTrue(events.isEmpty());
        // The share result and the bare intent showed no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    /** Sends the result as WeChat does, through the SDK's own channel, and opens the screen it starts. */
    private Activity deliver(Class<? extends Activity> screen, BaseResp resp) {
        Bundle bundle = new Bundle();
        // Writes the response's fields into the bundle under the SDK's keys.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.renverio.cpdd";
        args.targetClassName = screen.getName();
        args.bundle = bundle;
        // Robolectric records the activity this starts instead of opening it.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(screen, sent).setup().get();
        // Runs work the screen posted, such as events, toasts and finish, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String latestToast() {
        // Shows any toast still queued on the main thread before it is read.
        ShadowLooper.idleMainLooper();
        // Reads the toast's text view by R.id.toast_message_view. getLatestToast is null if no
        // toast was shown, and the call then throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
