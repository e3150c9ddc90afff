/*
 * Checks the language picker when the config allows several languages. A config JSON with
 * isGlobalization set to true is saved first, so the settings screen shows the language row. The
 * row's tap is caught by nextStartedActivity, and that intent builds the language screen, which
 * starts with the follow-system option selected. Picking English and tapping the action text
 * stores mode 3 and starts the main screen with FLAG_ACTIVITY_CLEAR_TASK. A screen rebuilt from
 * the same intent must then mark English and not the system option.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renverio.renverio.module.setting.ui.SettingDenoiseActivityTest.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** With languages offered by the config, a chosen language is stored, the app restarts on the main screen, and it shows again. */
@RunWith(RobolectricTestRunner.class)
public class SettingLanguageActivityTest {

    @Test
    public void chosenLanguageIsStoredAndTheAppRestarts() throws InterruptedException {
        // The config is saved before any screen is built, because the isShown assertion below
        // needs the row to be visible once the settings screen is created.
        AppPrefs.getInstance().saveSecretAlt("{\"isGlobalization\":true}");
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        SettingMainActivity setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertTrue(setting.findViewById(R.id.item_language_type).isShown());
        setting.findViewById(R.id.item_language_type).performClick();
        Intent intent = nextStartedActivity();

        SettingLanguageActivity language = Robolectric.buildActivity(SettingLanguageActivity.class, intent).setup().get();
        assertTrue(language.findViewById(R.id.iv_check_follow_system).isSelected());
        language.findViewById(R.id.layout_english).performClick();
        language.actionText.performClick();
        assertEquals(3, AppPreferences.getInstance().getLanguageMode());
        // The restart is read from the language screen's own shadow, since that activity is the
        // one that starts it.
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flag is tested with a bit mask, so any other flags on the intent do not affect the
        // result.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        SettingLanguageActivity reopened = Robolectric.buildActivity(SettingLanguageActivity.class, intent).setup().get();
        assertTrue(reopened.findViewById(R.id.iv_check_english).isSelected());
        assertFalse(reopened.findViewById(R.id.iv_check_follow_system).isSelected());
    }
}
