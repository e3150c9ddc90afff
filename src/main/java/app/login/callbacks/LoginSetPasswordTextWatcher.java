/*
 * Keeps the set-password form in step with the password field, updating the confirm button and
 * show-password icon after each text change.
 */
package app.login.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

public class LoginSetPasswordTextWatcher implements TextWatcher {
    public final LoginSetPWActivity activity;

    public LoginSetPasswordTextWatcher(LoginSetPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The activity's field is trimmed first, so " 12345 " counts as 5 chars and leaves the button
     * disabled; six or more enables it, and an empty result hides the icon.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String passwordTxt = this.activity.mEtPassword.getText().toString().trim();
        activity.mBtnOk.setEnabled(passwordTxt.length() >= 6);
        activity.mIvShowPw.setVisibility(passwordTxt.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
