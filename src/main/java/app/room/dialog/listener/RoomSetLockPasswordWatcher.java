/*
 * Watches the lock dialog's password field and keeps its OK button's enabled state in step with
 * the text after every edit. It reads and writes the dialog's mEtPassword and mTvOk fields
 * directly, so both must be bound before typing starts.
 */
package app.room.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class RoomSetLockPasswordWatcher implements TextWatcher {
    public final RoomSetLockDialog dialog;

    public RoomSetLockPasswordWatcher(RoomSetLockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The OK button is only enabled once the trimmed password has more than three characters.
        String trim = this.dialog.mEtPassword.getText().toString().trim();
        // Example: "  abcd " trims to "abcd", length 4, which enables OK. "abc" gives 3, and six
        // spaces give 0, so both disable it. The text comes from the dialog's field, not from
        // charSequence.
        this.dialog.mTvOk.setEnabled(trim.length() > 3);
    }
}
