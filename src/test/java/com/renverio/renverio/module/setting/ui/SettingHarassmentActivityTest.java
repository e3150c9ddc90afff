/*
 * Checks where the privacy screen stores two of its switches: personalised push goes into
 * AppPreferences, and the stranger-message choice goes into the session's settings as a reject
 * flag. A user with an empty settings bean is saved and the screen is built. Both switches are
 * turned off and the screen is destroyed. The stored values are then asserted, and a new screen
 * must show both switches off again.
 */
package com.renverio.renverio.module.setting.ui;

import android.widget.Switch;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.AppPreferences;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Privacy settings: push in the preferences, the others in the session's settings, shown again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class SettingHarassmentActivityTest {

    @Test
    public void personalisedPushIsStoredAndShownAgain() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        user.setSetting(new UserSettingBean());
        SessionManager.getInstance().saveUserInfo(user);

        ActivityController<SettingHarassmentActivity> first = Robolectric.buildActivity(SettingHarassmentActivity.class).setup();
        Switch push = first.get().findViewById(R.id.switch_personalized_push);
        // Push starts checked with nothing stored, so turning it off is a real change that has to
        // be saved.
        assertTrue(push.isChecked());
        push.setChecked(false);
        // the stranger-message switch says "receive": turning it off rejects them
        ((Switch) first.get().findViewById(R.id.switch_receive_stranger_msg)).setChecked(false);
        // No looper idle comes between destroy and the assertions, so these expect values that
        // were written by the time destroy returns.
        first.pause().stop().destroy();
        assertFalse(AppPreferences.getInstance().isPushEnabled());
        assertTrue(SessionManager.getInstance().getUserSetting().isRejectStrangerMsg());

        SettingHarassmentActivity reopened = Robolectric.buildActivity(SettingHarassmentActivity.class).setup().get();
        assertFalse(((Switch) reopened.findViewById(R.id.switch_personalized_push)).isChecked());
        assertFalse(((Switch) reopened.findViewById(R.id.switch_receive_stranger_msg)).isChecked());
    }
}
