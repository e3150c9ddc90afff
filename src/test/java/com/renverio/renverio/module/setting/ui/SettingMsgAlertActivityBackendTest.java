/*
 * Checks a user with no saved settings. A bare user record is added to the server's store and
 * signed in. The alerts screen shows the live-start switch off; the switch is turned on and the
 * screen destroyed, and the requests are awaited. A rebuilt screen must show the switch on, and
 * after the user is fetched again from the server, the session's settings must report it too.
 */
package com.renverio.renverio.module.setting.ui;

import android.widget.Switch;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The alerts of a user who has saved no settings yet, against the stand-in server. */
@RunWith(BackendRunner.class)
public class SettingMsgAlertActivityBackendTest {

    @Test
    public void aNewUsersFirstChangeShowsWhenReopenedAndIsTheServers() {
        // a user as a sign-up makes them: no settings stored
        Backend.server().store().add("users", "{_id: '20086', sid: '20086', mobile: '13500135999', nationCode: '86', creditScore: 100}");
        Backend.signIn("20086");
        ActivityController<SettingMsgAlertActivity> first = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup();
        Switch live = first.get().findViewById(R.id.switch_live_start);
        assertFalse(live.isChecked());
        live.setChecked(true);
        first.pause().stop().destroy();
        // Waits for the requests sent while the screen was closing before the next screen is
        // built.
        Backend.await();

        SettingMsgAlertActivity reopened = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.switch_live_start)).isChecked());
        // Fetching the user again and waiting makes the last assertion read what the server
        // returned, not only what the screen stored locally.
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertTrue(SessionManager.getInstance().getUserSetting().isLiveRemind());
    }
}
