/*
 * Keeps the password login form in step with the password field, re-reading it after each change
 * to set the login button and show-password icon.
 */
package app.login.callbacks;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginPWActivity;

public class LoginPasswordTextWatcher implements TextWatcher {
    public final LoginPWActivity activity;

    public LoginPasswordTextWatcher(LoginPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The activity's field is trimmed, so surrounding spaces never count: " abc12 " gives 5 chars
     * and a disabled button, six or more enables it, and empty hides the icon.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String password = this.activity.mEtPassword.getText().toString().trim();
        this.activity.mBtnLogin.setEnabled(password.length() >= 6);
        this.activity.mIvShowPw.setVisibility(password.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
