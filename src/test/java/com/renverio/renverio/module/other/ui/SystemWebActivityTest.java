/*
 * Checks that the login screen's privacy link opens SystemWebActivity at the privacy page under
 * the configured web host. It reuses WebActivityTest.nextStarted to wait for the routed intent.
 */
package com.renverio.renverio.module.other.ui;

import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.session.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's privacy link opens the configured page in the system web view with its title. */
@RunWith(RobolectricTestRunner.class)
public class SystemWebActivityTest {

    @Test
    public void privacyLinkLoadsPageAndShowsTitle() throws Exception {
        // The saved config supplies the web host that the privacy page path is appended to.
        AppPrefs.getInstance().saveSecretAlt("{\"webCos\":\"https://cos.example.com\"}");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.findViewById(R.id.tv_privacy_policy_agree).performClick();
        SystemWebActivity web = Robolectric.buildActivity(SystemWebActivity.class, WebActivityTest.nextStarted()).setup().get();
        assertEquals("https://cos.example.com/static_android/privacy.html", web.mWebView.getUrl());
        // No page really loads, so the chrome client's title callback is called by hand; the title
        // it receives shows in the header text.
        shadowOf(web.mWebView).getWebChromeClient().onReceivedTitle(web.mWebView, "隐私政策");
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_tip)).getText().toString());
    }
}
