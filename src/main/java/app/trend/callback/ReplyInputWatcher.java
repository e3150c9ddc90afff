package app.trend.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

/**
 * Shows the current length of the reply field after every edit.
 */
public class ReplyInputWatcher implements TextWatcher {
    public final TrendReplyActivity activity;
    
    public ReplyInputWatcher(TrendReplyActivity paramTrendReplyActivity) {
        this.activity = paramTrendReplyActivity;
    }
    
    @Override
    public void afterTextChanged(Editable paramEditable) {}
    
    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
    
    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        // Counts the whole field, not the changed span. String.length counts UTF-16 units, so one
        // emoji counts as 2.
        paramInt1 = this.activity.mEtContent.getText().toString().length();
        this.activity.mTvInputNum.setText(String.valueOf(paramInt1));
    }
}
