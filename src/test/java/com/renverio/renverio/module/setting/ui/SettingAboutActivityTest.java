/*
 * Opens the about page from the settings screen and checks that it reads a JSON config saved
 * through AppPrefs. The page shows the config's hotline, and its privacy row starts the web screen
 * on a URL built from the config's webCos base. Screens are started by clicks and caught through
 * nextStartedActivity, then built with the caught intent.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.other.ui.SystemWebActivity;

import app.session.AppPrefs;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renverio.renverio.module.setting.ui.SettingDenoiseActivityTest.nextStartedActivity;
import static org.junit.Assert.assertEquals;

/** The about page, opened from the settings screen, shows the saved config's hotline and opens its privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingAboutActivityTest {

    @Test
    public void showsTheHotlineAndOpensThePrivacyPage() throws InterruptedException {
        // The privacy URL is webCos with "/static_android/privacy.html" appended, as the last
        // assertion checks.
        AppPrefs.getInstance().saveSecretAlt("{\"hotline\":\"400-800-1234\",\"webCos\":\"https://web.example\"}");
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        // A saved user with an id is set up before the settings screen opens.
        SessionManager.getInstance().saveUserInfo(user);
        SettingMainActivity setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        setting.findViewById(R.id.item_fwd).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(SettingAboutActivity.class.getName(), intent.getComponent().getClassName());

        // The about page is built from the intent the settings click produced, not from a fresh
        // one.
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class, intent).setup().get();
        assertEquals("400-800-1234", ((TextView) about.findViewById(R.id.tv_hot_line)).getText().toString());
        about.findViewById(R.id.ll_privacy).performClick();
        Intent web = nextStartedActivity();
        assertEquals(SystemWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://web.example/static_android/privacy.html", web.getStringExtra("EXTRA_WEB_URL"));
    }
}
