/*
 * Checks the profile screen shown after registration. Gender starts as man. A blank nickname keeps
 * OK disabled. Typed names are cut to 14 characters. Back is swallowed. A send that fails clears
 * the submitting flag, so the user can send again. IO work runs on the calling thread, so the
 * failure toast is already queued when the click returns.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renverio.renverio.R;


import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A new account's profile: a nickname of up to 14 characters and a gender, sent once filled in. */
@RunWith(RobolectricTestRunner.class)
public class LoginSetInfoActivityTest {

    @Before
    public void noServer() {
        // the device has no network here: a request fails before it leaves, as it would offline
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores RxJava's default schedulers after each test.
        RxJavaPlugins.reset();
    }

    @Test
    public void nicknameAndGenderAreSentAndAFailureLetsThemTryAgain() {
        LoginSetInfoActivity info = Robolectric.buildActivity(LoginSetInfoActivity.class,
                new Intent().putExtra("isRegist", true)).setup().get();
        assertTrue(info.mIvMan.isSelected());
        // Three spaces count as empty, so the name is trimmed before OK is enabled.
        info.mEtName.setText("   ");
        assertFalse(info.mBtnOk.isEnabled());
        // Sixteen characters are typed and 14 are kept, which is still enough to enable OK.
        info.mEtName.setText("一二三四五六七八九十一二三四五六");
        assertEquals(14, info.mEtName.length());
        assertTrue(info.mBtnOk.isEnabled());
        info.mIvWoman.performClick();
        assertTrue(info.mIvWoman.isSelected());
        assertFalse(info.mIvMan.isSelected());
        // Returning true means the screen consumed back, which keeps a new account on this screen.
        assertTrue(info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowLooper.idleMainLooper();
        info.mBtnOk.performClick();
        // Choosing woman sets gender to 0.
        assertEquals(0, info.gender);
        assertEquals("似乎已断开与互联网的连接", latestToast()); // the request failed, no network
        // Cleared on failure, so a second tap on OK sends again.
        assertFalse(info.submitting);
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
