/*
 * Drives the settings screen of a signed-in user. Before each test, a user and the token t1 are
 * stored and the network receiver's static flag is reset. One test reads the version line,
 * confirms sign-out through the dialog, and expects an empty session, an empty token and the login
 * screen started. The other writes a 2048-byte file into the cache folder, waits for the size
 * label to read 2.0KB, confirms clearing, and then waits for 0KB and for the file to be gone. The
 * helpers tap a row and then its dialog's right-hand button, poll the size label, and read a
 * label's text.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Intent;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.receiver.NetBroadcastReceiver;

import app.config.AppConstants;
import app.session.AppPrefs;
import app.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen of a signed-in user: version line, clearing the cache, signing out. */
@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {

    @Before
    public void signIn() {
        // each test has a new App; the network receiver's static flag still names the last one's
        NetBroadcastReceiver.registered = false;
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        // The token gives sign-out something to clear; the sign-out test expects it to end as the
        // empty string.
        AppPrefs.getInstance().setToken("t1");
    }

    @Test
    public void signingOutClearsTheSessionAndOpensLogin() {
        SettingMainActivity setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // The version line ends with 10086, the same id that signIn saves.
        assertEquals("V1.0 (Build 1)(10086)", text(setting, R.id.tv_version_code));
        confirm(setting, R.id.btn_logout);
        ShadowLooper.idleMainLooper();
        assertNull(SessionManager.getInstance().getUserInfo());
        // Once signed out, getToken is expected to give the empty string, not null.
        assertEquals("", AppPrefs.getInstance().getToken());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        File cached = new File(AppConstants.cacheDir, "image/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes make 2 KB, which the label is expected to show as 2.0KB.
            out.write(new byte[2048]);
        }
        SettingMainActivity setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // The label is polled rather than read once, since its size text is not in place when
        // setup returns.
        waitForText(setting, "2.0KB");
        confirm(setting, R.id.item_clear_cache);
        waitForText(setting, "0KB");
        assertFalse(cached.exists());
    }

    /** Taps a row and the confirm button of the dialog it opens. */
    private static void confirm(SettingMainActivity setting, int row) {
        setting.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the one the tap just opened; tv_right is the button both tests use
        // to confirm it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    }

    private static void waitForText(SettingMainActivity setting, String cacheSize) throws InterruptedException {
        // Makes up to 100 rounds of 50 ms, about five seconds; each round sleeps and then runs the
        // main looper, so a result posted from another thread can reach the label.
        for (int i = 0; i < 100 && !cacheSize.equals(text(setting, R.id.tv_cache_size)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If the wait runs out, this assertion fails and shows the last text seen.
        assertEquals(cacheSize, text(setting, R.id.tv_cache_size));
    }

    private static String text(SettingMainActivity setting, int id) {
        return ((TextView) setting.findViewById(id)).getText().toString();
    }
}
