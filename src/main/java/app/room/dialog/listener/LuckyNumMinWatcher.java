/*
 * Keeps RoomLuckyNumDialog's minimum field an integer from 0 to 99 as the user types, parsing it,
 * clamping out-of-range values, refreshing the button and writing back the normalised text.
 */
package app.room.dialog.listener;

import android.text.TextUtils;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;

import app.callback.NoOpTextWatcher;

public class LuckyNumMinWatcher extends NoOpTextWatcher {
    public final RoomLuckyNumDialog dialog;

    public LuckyNumMinWatcher(RoomLuckyNumDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int off, int ret, int req) {
        String minStr = this.dialog.mEtMin.getText().toString();
        int min = 1;
        try {
            // Empty or unparsable input, including numbers too large for an int, keeps the default
            // of 1, so clearing the field makes it read "1".
            min = Integer.parseInt(minStr);
        } catch (Exception e) {
            // non-numeric input keeps the default of 1
        }
        if (min < 0) {
            min = 0;
            RoomLuckyNumDialog.showToast(this.dialog, "最小值为0");
        } else if (min > 99) {
            min = 99;
            RoomLuckyNumDialog.showMinError(this.dialog, "最大值为99");
        }
        RoomLuckyNumDialog.refreshButton(dialog);
        // Writing the text triggers this watcher again; the second pass parses the value just
        // written and matches, so it stops. For example, "-3" becomes 0 and is written back as
        // "0".
        if (!TextUtils.equals(String.valueOf(min), minStr)) {
            this.dialog.mEtMin.setText(String.valueOf(min));
        }
    }
}
