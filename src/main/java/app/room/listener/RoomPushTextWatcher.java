/*
 * Keeps the push message dialog's confirm button and character counter in step with its text field
 * after every edit. The other two TextWatcher hooks do nothing.
 */
package app.room.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;

public class RoomPushTextWatcher implements TextWatcher {
    public final RoomPushMsgDialog dialog;

    public RoomPushTextWatcher(RoomPushMsgDialog roomPushMsgDialog) {

        this.dialog = roomPushMsgDialog;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the whole current text rather than the changed range, so the state stays right
        // after typing, pasting or deleting.
        String input = this.dialog.mEtText.getText().toString();
        // For example, the text "hi" enables the button and shows 2/200, and clearing the field
        // disables it and shows 0/200. The 200 is only displayed here, not enforced.
        this.dialog.mBtnOk.setEnabled(!TextUtils.isEmpty(input));
        int len = input.length();
        this.dialog.mTvCount.setText(String.format("%d/200", len));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
