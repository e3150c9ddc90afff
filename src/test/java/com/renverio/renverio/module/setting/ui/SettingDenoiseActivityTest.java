/*
 * Checks that the denoise switch keeps its state after its screen closes, and holds the helper
 * that the other setting tests import to catch a screen that has been started. The settings screen
 * is built for a user with an empty settings bean, and its denoise row is tapped. The intent
 * caught by nextStartedActivity must name the denoise screen. After the switch is set, the screen
 * goes through pause, stop and destroy, and a second screen built from the same intent must show
 * the switch checked, with the session's settings agreeing.
 */
package com.renverio.renverio.module.setting.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The denoise switch, opened from the settings screen, keeps its state in the session's settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingDenoiseActivityTest {

    @Test
    public void toggledDenoiseShowsAgainWhenReopened() throws InterruptedException {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        // Attaching a settings bean gives the session settings for the screen to load and for
        // getUserSetting to return at the end.
        user.setSetting(new UserSettingBean());
        SessionManager.getInstance().saveUserInfo(user);
        SettingMainActivity setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        setting.findViewById(R.id.item_denoise).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(SettingDenoiseActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<SettingDenoiseActivity> first = Robolectric.buildActivity(SettingDenoiseActivity.class, intent).setup();
        ((Switch) first.get().findViewById(R.id.switch_mic_quality)).setChecked(true);
        // The first screen is destroyed and the looper idled before the reopen, so anything
        // written on the way out is in place when the second screen is built.
        first.pause().stop().destroy();
        ShadowLooper.idleMainLooper();

        Activity reopened = Robolectric.buildActivity(SettingDenoiseActivity.class, intent).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.switch_mic_quality)).isChecked());
        assertTrue(SessionManager.getInstance().getUserSetting().isDenoise());
    }

    /** ARouter hands a navigation to its interceptors on a pool thread, then starts the screen on the main thread. */
    public static Intent nextStartedActivity() throws InterruptedException {
        // Makes up to 100 rounds with a 50 ms sleep in each, about five seconds at most; each
        // round runs the main looper and then takes the next intent that the application recorded
        // as started.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            // The sleep gives the pool thread time to post the start back to the main thread, and
            // the next round's idle then runs it.
            Thread.sleep(50);
        }
        // Returns null when no round finds an intent; the callers use the result without checking
        // it.
        return null;
    }
}
