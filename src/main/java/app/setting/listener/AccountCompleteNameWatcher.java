/*
 * Keeps the confirm button of the account-completion screen enabled only while the name field
 * holds non-blank text.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity;

public class AccountCompleteNameWatcher implements TextWatcher {
    public final SettingAccountCompleteActivity activity;

    public AccountCompleteNameWatcher(SettingAccountCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s and trims it, so input made only of spaces, such as
        // "   ", counts as empty and disables the button.
        String text = activity.mEtName.getText().toString().trim();
        activity.mBtnOk.setEnabled(!TextUtils.isEmpty(text));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
