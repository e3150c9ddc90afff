/*
 * Keeps the dialog's gift count in step with the count input field and refreshes the gift info
 * after every edit.
 */
package app.room.accompany.gift;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

public class GiftCountTextWatcher implements TextWatcher {

    public final AccompanyGiftDialog dialog;

    public GiftCountTextWatcher(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = dialog.mEtGiftCount.getText().toString();
        // An empty field counts as 3 without rewriting the field, so the user can keep typing.
        if (TextUtils.isEmpty(text)) {
            AccompanyGiftDialog.setGiftCount(dialog, 3);
        } else if ("0".equals(text)) {
            // A typed 0 is replaced by 3. setText re-triggers any watcher on the field, and
            // setSelection(1) puts the cursor after the single character.
            dialog.mEtGiftCount.setText("3");
            dialog.mEtGiftCount.setSelection(1);
        } else {
            AccompanyGiftDialog.setGiftCount(dialog, Integer.parseInt(text));
        }
        // This runs on every branch, so the info is refreshed even when the field was just
        // rewritten.
        AccompanyGiftDialog.updateGiftInfo(dialog);
    }
}
