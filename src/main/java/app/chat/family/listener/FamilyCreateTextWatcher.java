/*
 * Keeps the family creation screen in step with its name field on every text change. The action is
 * enabled, and the clear icon shown, only while the trimmed input is non-empty. A counter shows
 * the trimmed length out of 10.
 */
package app.chat.family.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyCreateActivity;

import app.util.ViewUtils;

/**
 * 家族创建输入监听器
 *
 */
public class FamilyCreateTextWatcher implements TextWatcher {

    public final FamilyCreateActivity activity;

    public FamilyCreateTextWatcher(FamilyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, and trims it, so input made only of spaces counts
        // as empty.
        String input = activity.mEtInput.getText().toString().trim();
        boolean en = !TextUtils.isEmpty(input);
        activity.setActionEnabled(en);
        if (TextUtils.isEmpty(input)) {
            ViewUtils.hide(activity.mIvCleanInput);
        } else {
            ViewUtils.show(activity.mIvCleanInput);
        }
        // For example, input "  ab " gives length 2, and the counter reads 2/10.
        activity.mTvSize.setText(String.format("%d/10", input.length()));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
