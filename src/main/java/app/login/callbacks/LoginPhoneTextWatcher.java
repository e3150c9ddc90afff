/*
 * Updates the phone login screen as the phone field changes: the login button is enabled and the
 * clear icon shown only while the trimmed text is non-empty.
 */
package app.login.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;

import app.util.ViewUtils;

public class LoginPhoneTextWatcher implements TextWatcher {
    public final LoginPhoneActivity activity;

    public LoginPhoneTextWatcher(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The activity's field is read and trimmed, so input of only spaces counts as empty: "   "
     * disables the button and hides the clear icon, while " 1" enables and shows them.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phoneTxt = this.activity.mEtPhone.getText().toString().trim();
        this.activity.mBtnLoginPhone.setEnabled(!TextUtils.isEmpty(phoneTxt));
        if (TextUtils.isEmpty(phoneTxt)) {
            ViewUtils.hideView(this.activity.mIvClear);
        } else {
            ViewUtils.showView(activity.mIvClear);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
