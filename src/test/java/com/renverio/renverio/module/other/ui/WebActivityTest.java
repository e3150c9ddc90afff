package com.renverio.renverio.module.other.ui;

import android.content.Intent;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.AppPrefs;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A web page opened as the app opens it loads its URL and shows the page's title. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * The signed-in user's token goes only to the configured host and its subdomains. ARouter keeps the
     * application of the first test that ran, so the route is taken by this one test of the class.
     */
    @Test
    public void loadsUrlWithTokenForAppHostsAndShowsTitle() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        AppPrefs.getInstance().setToken("t1");
        AppPrefs.getInstance().saveSecretAlt("{\"hosts\":[\"example.com\"]}");

        App app = (App) RuntimeEnvironment.getApplication();
        app.startWebPage("https://m.example.com/help?a=1", false);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        assertEquals("https://m.example.com/help?a=1&token=t1", web.mWebView.getUrl());
        android.webkit.WebView engine = (android.webkit.WebView) web.mWebView.getView();
        shadowOf(engine).getWebChromeClient().onReceivedTitle(engine, "帮助中心");
        assertEquals("帮助中心", ((TextView) web.findViewById(R.id.tv_tip)).getText().toString());

        Intent other = new Intent(app, WebActivity.class).putExtra("EXTRA_WEB_URL", "https://badexample.com/x");
        web = Robolectric.buildActivity(WebActivity.class, other).setup().get();
        assertEquals("https://badexample.com/x", web.mWebView.getUrl());
    }

    /** The route passes ARouter's interceptors on its own thread before the screen starts. */
    static Intent nextStarted() throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 250 && intent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }
}
