/*
 * Keeps the RewardDialog count field from being left blank. After every text change it checks
 * mTvCount and, if the field is blank, writes "1" back; only onTextChanged does any work.
 */
package app.dialog.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.widget.dialog.RewardDialog;

public class RewardDialogCountWatcher implements TextWatcher {

    public final RewardDialog dialog;


    public RewardDialogCountWatcher(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads mTvCount directly rather than s. Text made only of whitespace, such as "  ", trims
        // to empty and counts as blank.
        if (TextUtils.isEmpty(dialog.mTvCount.getText().toString().trim())) {
            dialog.mTvCount.setText("1");
            // Places the cursor after the restored "1", at index 1. If this watcher is on
            // mTvCount, the nested change sees "1" and does not recurse further.
            dialog.mTvCount.setSelection(dialog.mTvCount.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
