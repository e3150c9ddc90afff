/*
 * Keeps the set-phone OK button enabled only while the phone input holds non-blank text. The check
 * is repeated on every edit.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity;

public class SettingAccountSetPhoneTextWatcher implements TextWatcher {

    public final SettingAccountSetPhoneActivity activity;

    public SettingAccountSetPhoneTextWatcher(SettingAccountSetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Reads the field directly instead of the callback's sequence and trims it. Input made
        // only of spaces, such as "  ", therefore counts as empty and disables the button.
        String phone = activity.mInputPhone.getText().toString().trim();
        activity.mButtonOk.setEnabled(!TextUtils.isEmpty(phone));
    }

    @Override
    public void afterTextChanged(Editable p1) {
    }
}
