/*
 * Updates the family text editing screen on each text change. The action is enabled only when the
 * trimmed input is non-empty. The clear icon follows the same rule when showClearButton is set. A
 * counter shows the trimmed length against maxLength.
 */
package app.chat.family.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity;

import app.util.ViewUtils;

/**
 * 家族修改输入监听器
 *
 */
public class FamilyUpdateTextWatcher implements TextWatcher {

    public final FamilyUpdateTextActivity activity;
    /**
     * When false, this watcher never changes the clear icon's visibility.
     */
    public final boolean showClearButton;
    /**
     * Used here only as the counter's denominator.
     */
    public final int maxLength;

    public FamilyUpdateTextWatcher(FamilyUpdateTextActivity activity, boolean showClearButton, int maxLength) {
        this.activity = activity;
        this.showClearButton = showClearButton;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, and trims it, so input made only of spaces
        // disables the action.
        String input = activity.mEtInput.getText().toString().trim();
        boolean en = !TextUtils.isEmpty(input);
        activity.setActionEnabled(en);
        if (showClearButton) {
            if (TextUtils.isEmpty(input)) {
                ViewUtils.hide(activity.mIvCleanInput);
            } else {
                ViewUtils.show(activity.mIvCleanInput);
            }
        }
        // For example, with maxLength 20 and input " hi ", the counter shows 2/20; trimmed spaces
        // do not count toward the length.
        activity.mTvSize.setText(String.format("%d/%d", input.length(), maxLength));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
