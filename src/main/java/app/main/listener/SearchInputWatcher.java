/*
 * Reacts to edits in MainSearchActivity's search box. Blank input clears the results, and any
 * other text shows the clear-input button.
 */
package app.main.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.main.ui.MainSearchActivity;

import app.util.ViewUtils;

public class SearchInputWatcher implements TextWatcher {

    public final MainSearchActivity activity;

    public SearchInputWatcher(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads and trims the field's current text, so whitespace-only input such as "  " counts
        // as empty and takes the clearing branch.
        String keyword = activity.mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            MainSearchActivity.clearResults(activity);
        } else {
            // The button is shown again on every non-empty change, and this branch starts no
            // search.
            ViewUtils.show(activity.mIvCleanInput);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
