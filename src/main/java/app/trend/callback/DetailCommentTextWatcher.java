/*
 * Keeps the comment send button of TrendDetailActivity enabled only while the comment field holds
 * text, checking again on each text change.
 */
package app.trend.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

/**
 * TrendDetailActivity
 */
public class DetailCommentTextWatcher implements TextWatcher {

    public final TrendDetailActivity activity;

    public DetailCommentTextWatcher(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s. An empty field, for example after the last
        // character is deleted, disables the button.
        activity.ivCommentSend.setEnabled(!TextUtils.isEmpty(activity.etComment.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
