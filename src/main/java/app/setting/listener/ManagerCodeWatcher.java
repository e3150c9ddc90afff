/*
 * Enables the confirm button of the account-manager screen only while its code field holds at
 * least one character, spaces included.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;

public class ManagerCodeWatcher implements TextWatcher {

    public final SettingAccountManagerActivity activity;

    public ManagerCodeWatcher(SettingAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads mEtCode directly instead of using s; the result is the same as long as this
        // watcher is attached to that field.
        String content = this.activity.mEtCode.getText().toString();
        this.activity.mBtnOk.setEnabled(content.length() != 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
