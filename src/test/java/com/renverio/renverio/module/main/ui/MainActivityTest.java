/*
 * Opens the main screen for a user saved with only an id, and checks that tapping the trend tab
 * makes MainTrendFragment current while the tab keeps a non-empty label.
 */
package com.renverio.renverio.module.main.ui;

import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.MainTrendFragment;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/** The main screen of a signed-in user opens and switches its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void switchesTabs() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        // The user is saved before the screen is built, because the screen is for a signed-in
        // user.
        SessionManager.getInstance().saveUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets startup work posted to the main looper finish before the tab is tapped.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_tab_trend).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getCurrentFragment() instanceof MainTrendFragment);
        assertTrue(((TextView) main.findViewById(R.id.tv_tab_trend)).getText().length() > 0);
    }
}
