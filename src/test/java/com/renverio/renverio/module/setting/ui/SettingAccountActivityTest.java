/*
 * Saves a user with phone 13812345678 and the bound flag set into the session, builds the account
 * screen, and reads its two labels; the expected phone keeps the first three and the last four
 * digits and puts four asterisks in place of the middle four.
 */
package com.renverio.renverio.module.setting.ui;

import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The account page shows the signed-in user's phone masked and whether WeChat is bound. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountActivityTest {

    @Test
    public void showsTheMaskedPhoneAndTheWeChatBinding() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        user.setMobile("13812345678");
        user.setBindWx(true);
        // The session is filled before setup(), so the user is already there when the screen is
        // created.
        SessionManager.getInstance().saveUserInfo(user);
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        assertEquals("138****5678", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("解绑", ((TextView) account.findViewById(R.id.tv_bind_wx)).getText().toString());
    }
}
