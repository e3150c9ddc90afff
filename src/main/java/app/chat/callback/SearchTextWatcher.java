/*
 * Keeps the clear button of the search field in step with the field's text, hiding the button when
 * the field holds only whitespace and showing it otherwise.
 */
package app.chat.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;

import app.util.ViewUtils;

public class SearchTextWatcher implements TextWatcher {
    public final ChatReportSearchActivity activity;

    public SearchTextWatcher(ChatReportSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from the activity's field rather than from s and is trimmed, so "  "
        // counts as empty while " a" shows the button.
        if (TextUtils.isEmpty(activity.mEtSearch.getText().toString().trim())) {
            ViewUtils.hide(activity.mIvCleanInput);
        } else {
            ViewUtils.show(activity.mIvCleanInput);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
