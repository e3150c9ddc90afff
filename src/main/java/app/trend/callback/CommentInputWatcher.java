package app.trend.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

/**
 * Keeps the send button's enabled state in step with the comment field on every edit.
 */
public class CommentInputWatcher implements TextWatcher {
    public final TrendCommentActivity activity;
    
    public CommentInputWatcher(TrendCommentActivity paramTrendCommentActivity) {
        this.activity = paramTrendCommentActivity;
    }
    
    @Override
    public void afterTextChanged(Editable paramEditable) {}
    
    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
    
    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        TrendCommentActivity commentActivity = this.activity;
        boolean enabled;
        // TextUtils.isEmpty only checks length, so a single space still enables sending.
        if (TextUtils.isEmpty(commentActivity.etComment.getText().toString())) {
            enabled = false;
        } else {
            enabled = true;
        }
        commentActivity.ivCommentSend.setEnabled(enabled);
    }
}
