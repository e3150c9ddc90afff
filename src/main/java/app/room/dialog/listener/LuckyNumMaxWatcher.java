/*
 * Keeps RoomLuckyNumDialog's maximum field an integer from 0 to 99 as the user types: it parses
 * the text, clamps the value, reports clamping, refreshes the button and writes back the
 * normalised value.
 */
package app.room.dialog.listener;

import android.text.TextUtils;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;

import app.callback.NoOpTextWatcher;

public class LuckyNumMaxWatcher extends NoOpTextWatcher {
    public final RoomLuckyNumDialog dialog;

    public LuckyNumMaxWatcher(RoomLuckyNumDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int off, int ret, int req) {
        String maxStr = this.dialog.mEtMax.getText().toString();
        int max = 1;
        try {
            // Empty text or a number too large for an int throws here, so the value falls back to
            // 1 without an error message; for example, an empty field is rewritten as "1".
            max = Integer.parseInt(maxStr);
        } catch (Exception e) {
            // non-numeric input keeps the default of 1
        }
        if (max < 0) {
            max = 0;
            RoomLuckyNumDialog.showMaxError(this.dialog, "最小值为0");
        } else if (max > 99) {
            max = 99;
            RoomLuckyNumDialog.showMaxError(this.dialog, "最大值为99");
        }
        RoomLuckyNumDialog.refreshButton(dialog);
        // setText fires this watcher again, and the comparison ends that loop: "150" clamps to 99
        // and is written as "99", then the second pass parses 99 and finds the text already
        // matches; "007" is rewritten as "7".
        if (!TextUtils.equals(String.valueOf(max), maxStr)) {
            this.dialog.mEtMax.setText(String.valueOf(max));
        }
    }
}
