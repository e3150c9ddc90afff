package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.provider.Settings;

import com.renverio.renverio.App;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.SessionManager;
import app.user.data.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Closing an account against the stand-in backend (a class of its own: closing signs the app out). */
@RunWith(BackendRunner.class)
public class SettingAccountLogoutActivityBackendTest {

    /** Closing takes a reason and the phone's code, and signs out; signed in again, the closing can be cancelled. */
    @Test
    public void accountIsClosedAndTheClosingCancelled() {
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // a phone has one
        Backend.signIn("10086");
        SettingAccountLogoutActivity logout = Robolectric.buildActivity(SettingAccountLogoutActivity.class, new Intent()).setup().get();
        click(logout, R.id.layout_reason_2);
        click(logout, R.id.tv_send_code);
        logout.mEtCode.setText(sentCode("13800138000"));
        click(logout, R.id.btn_ok);
        Backend.await();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick(); // go on closing
        Backend.await();
        assertTrue(Backend.server().logLines().contains("account 10086 closing: 有其他账号"));
        assertEquals(null, SessionManager.getInstance().getUserInfo()); // signed out

        Backend.signIn("10086");
        UserRepository.instance().cancelCloseAccount().subscribe(done -> { }, error -> { });
        Backend.await();
        assertTrue(Backend.server().logLines().contains("account 10086 closing cancelled"));
    }

    /** The server's log lines read so far (a code sent in an earlier test of the class is not this one's). */
    private final int[] logSeen = {Backend.server().logLines().size()};

    /** The code the server sent to the phone since the last one read, as the SMS would bring it. */
    private String sentCode(String phone) {
        return Backend.sentCode(phone, logSeen);
    }

    private static void click(SettingAccountLogoutActivity activity, int id) {
        ShadowLooper.idleMainLooper(); // a click is taken once the last one is done
        activity.findViewById(id).performClick();
        Backend.await();
    }
}
