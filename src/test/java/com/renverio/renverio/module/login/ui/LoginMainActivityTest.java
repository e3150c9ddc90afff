package com.renverio.renverio.module.login.ui;

import com.renverio.renverio.R;

import app.session.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Behind the splash: the login screen opens with the config an earlier start saved. */
@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    @Test
    public void opens() {
        AppPrefs.getInstance().saveSecretAlt("{}");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.btn_login_phone).isShown());
    }
}
