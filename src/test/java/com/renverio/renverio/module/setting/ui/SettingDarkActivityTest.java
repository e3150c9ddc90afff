/*
 * Checks the dark-mode flow from start to finish. With a user in the session, the settings screen
 * first shows its default label. A tap on its dark-mode row becomes the intent that builds the
 * dark-mode screen. There the automatic switch is turned off, the second option is picked and the
 * action text is tapped, which stores mode 2 in AppPreferences. A new settings screen and a new
 * dark-mode screen are then built to check that the stored mode is read back when each is created.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.AppPreferences;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.renverio.renverio.module.setting.ui.SettingDenoiseActivityTest.nextStartedActivity;
import static org.junit.Assert.assertEquals;

/** Dark mode chosen by hand is stored, the settings screen names it and its screen shows it again. */
@RunWith(RobolectricTestRunner.class)
public class SettingDarkActivityTest {

    @Test
    public void chosenDarkModeIsStoredAndShownAgain() throws InterruptedException {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        SettingMainActivity setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("跟随系统", ((TextView) setting.findViewById(R.id.tv_dark_des)).getText().toString());
        setting.findViewById(R.id.item_dark_mode).performClick();
        // The same intent is used for both dark-mode screens built below, so each one opens as the
        // settings screen would open it.
        Intent intent = nextStartedActivity();

        SettingDarkActivity dark = Robolectric.buildActivity(SettingDarkActivity.class, intent).setup().get();
        ((Switch) dark.findViewById(R.id.switch_dark_auto)).setChecked(false);
        dark.findViewById(R.id.layout_dark_two).performClick();
        // Idling runs any work the tap posted, so the picked option is in place before the action
        // text saves it.
        ShadowLooper.idleMainLooper();
        dark.actionText.performClick();
        ShadowLooper.idleMainLooper();
        // The stored value is checked in preferences before any screen is rebuilt, so this part
        // does not depend on a screen reading it back.
        assertEquals(2, AppPreferences.getInstance().getDarkMode());
        // applying the mode recreates the open screens: the settings screen comes back naming it
        setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("已开启", ((TextView) setting.findViewById(R.id.tv_dark_des)).getText().toString());

        SettingDarkActivity reopened = Robolectric.buildActivity(SettingDarkActivity.class, intent).setup().get();
        // The unpicked option's check is expected to be INVISIBLE, not GONE, so the assertion
        // fails if the screen hides it the other way.
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.iv_check_dark).getVisibility());
        assertEquals(View.INVISIBLE, reopened.findViewById(R.id.iv_check_normal).getVisibility());
    }
}
