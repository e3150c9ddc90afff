/*
 * Shows the reply field's current character count in the reply activity's counter label after
 * every edit.
 */
package app.trend.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

public class ReplyInputWatcher implements TextWatcher {
    public final TrendReplyActivity activity;
    
    public ReplyInputWatcher(TrendReplyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(Editable s) {}
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // length counts UTF-16 chars, so an emoji stored as a surrogate pair adds 2 to the count,
        // not 1.
        int length = this.activity.mEtContent.getText().toString().length();
        this.activity.mTvInputNum.setText(String.valueOf(length));
    }
}
