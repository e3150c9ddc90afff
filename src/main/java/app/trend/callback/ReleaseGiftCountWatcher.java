package app.trend.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;

public class ReleaseGiftCountWatcher implements TextWatcher {
    public final TrendReleaseSettingDialog dialog;

    public ReleaseGiftCountWatcher(TrendReleaseSettingDialog paramTrendReleaseSettingDialog) {
        this.dialog = paramTrendReleaseSettingDialog;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {}

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        String text = this.dialog.mEtGiftCount.getText().toString();
        // Empty text, or digits beyond the int range, makes parseInt throw, which sends control to
        // the catch.
        try {
            TrendReleaseSettingDialog.setGiftCount(this.dialog, Integer.parseInt(text));
        } catch (Exception e) {
            // Not a number: fall back to the default count
            this.dialog.mEtGiftCount.setText(String.valueOf("3"));
        }
        // This runs on both paths. Resetting the field to "3" re-enters this watcher, which then
        // parses 3 and updates again.
        this.dialog.updateGiftDisplay();
    }
}
