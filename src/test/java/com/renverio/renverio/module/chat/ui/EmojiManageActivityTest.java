/*
 * Drives EmojiManageActivity with a session user saved but no IM login and no server. One test
 * walks select mode in and out through the title's right button and back presses; the other checks
 * that the loadingPopup field is cleared after an upload fails.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The custom emoji screen: the title's right button enters select mode, back leaves it before the screen. */
@RunWith(RobolectricTestRunner.class)
public class EmojiManageActivityTest {

    @Test
    public void selectModeComesAndGoes() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        EmojiManageActivity manage = Robolectric.buildActivity(EmojiManageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        manage.findViewById(R.id.mTvBarTitleBarWhiteRight).performClick();
        assertEquals(View.VISIBLE, manage.mLlBottomBar.getVisibility());
        assertTrue(manage.emojiAdapter.getSelectMode());
        // In select mode the right button shows the text of str_setting_dark_activity, used here
        // as it stands.
        assertEquals(manage.getString(R.string.str_setting_dark_activity), manage.mTvBarTitleBarWhiteRight.getText().toString());

        // The first back press only leaves select mode; the screen finishes on the second.
        manage.onBackPressed();
        assertFalse(manage.isFinishing());
        assertEquals(View.GONE, manage.mLlBottomBar.getVisibility());
        assertFalse(manage.emojiAdapter.getSelectMode());
        manage.onBackPressed();
        assertTrue(manage.isFinishing());
    }

    /** An upload that fails (no server here) closes its loading popup all the same. */
    @Test
    public void failedUploadClosesTheLoadingPopup() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        EmojiManageActivity manage = Robolectric.buildActivity(EmojiManageActivity.class).setup().get();
        // Even an empty list starts the upload, which sets loadingPopup before returning, so the
        // check below needs no wait.
        manage.uploadEmojis(new ArrayList<>());
        assertNotNull(manage.loadingPopup);
        // Waits at most 250 rounds of 20 ms, about five seconds; the failure arrives off the main
        // thread, and each idle gives the main thread the chance to clear the popup field.
        for (int i = 0; i < 250 && manage.loadingPopup != null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(manage.loadingPopup);
    }
}
