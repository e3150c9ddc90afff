/*
 * Keeps the comment activity's send button enabled only while its comment field holds text, and
 * checks this again after every edit.
 */
package app.trend.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

public class CommentInputWatcher implements TextWatcher {
    public final TrendCommentActivity activity;
    
    public CommentInputWatcher(TrendCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(Editable s) {}
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TrendCommentActivity commentActivity = this.activity;
        boolean enabled;
        // Reads the field itself, not the s argument. TextUtils.isEmpty is true only for a
        // zero-length string, so a field holding only spaces still enables sending.
        if (TextUtils.isEmpty(commentActivity.etComment.getText().toString())) {
            enabled = false;
        } else {
            enabled = true;
        }
        commentActivity.ivCommentSend.setEnabled(enabled);
    }
}
