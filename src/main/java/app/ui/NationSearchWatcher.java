/*
 * Filters NationActivity's list adapter by the trimmed search text each time the input changes.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.other.ui.NationActivity;

public class NationSearchWatcher implements TextWatcher {
    public final NationActivity activity;

    public NationSearchWatcher(NationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 按输入框内容过滤列表
        String strSearch = activity.mEtSearch.getText().toString().trim();
        // The adapter may not exist yet; while it is null, typing does not filter anything.
        if (NationActivity.adapterOf(activity) != null) {
            NationActivity.adapterOf(activity).getFilter().filter(strSearch);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
