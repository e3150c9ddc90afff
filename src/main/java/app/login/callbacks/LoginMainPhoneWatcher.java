/*
 * Keeps the phone login button and clear icon in step with the phone field. After each change it
 * trims the text, then enables the button and shows the clear icon only when text remains. Input
 * made only of whitespace counts as empty.
 */
package app.login.callbacks;

import android.text.Editable;
import android.text.TextUtils;

import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.util.ViewUtils;

public class LoginMainPhoneWatcher implements android.text.TextWatcher {

    public final LoginMainActivity activity;

    public LoginMainPhoneWatcher(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = activity.mEtPhone.getText().toString().trim();
        activity.mBtnLoginPhone.setEnabled(!TextUtils.isEmpty(phone));
        if (TextUtils.isEmpty(phone)) {
            ViewUtils.hide(activity.mIvClear);
        } else {
            ViewUtils.show(activity.mIvClear);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
