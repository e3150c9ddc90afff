/*
 * Keeps the release-setting dialog's gift count in step with its count field and refreshes the
 * gift display after each edit.
 */
package app.trend.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;

public class ReleaseGiftCountWatcher implements TextWatcher {
    public final TrendReleaseSettingDialog dialog;

    public ReleaseGiftCountWatcher(TrendReleaseSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = this.dialog.mEtGiftCount.getText().toString();
        // Empty or out-of-range text also throws here. Setting "3" re-enters this method, which
        // parses and stores 3 and updates the display before this call updates it again.
        try {
            TrendReleaseSettingDialog.setGiftCount(this.dialog, Integer.parseInt(text));
        } catch (Exception e) {
            // Not a number: fall back to the default count
            this.dialog.mEtGiftCount.setText("3");
        }
        this.dialog.updateGiftDisplay();
    }
}
