/*
 * Enables the confirm button on the set-info screen only while the trimmed name field is
 * non-empty, re-checking after every text change.
 */
package app.login.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;

public class LoginSetInfoTextWatcher implements TextWatcher {
    public final LoginSetInfoActivity activity;

    public LoginSetInfoTextWatcher(LoginSetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * A name of only whitespace trims to empty, so "  " keeps the button disabled while " Al"
     * enables it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String nameTxt = this.activity.mEtName.getText().toString().trim();
        this.activity.mBtnOk.setEnabled(!TextUtils.isEmpty(nameTxt));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
