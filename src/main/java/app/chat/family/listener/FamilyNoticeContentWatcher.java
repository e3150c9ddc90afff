/*
 * Keeps a live character count for the notice content box. On each text change it reads the
 * activity's content field and shows the length in the size TextView.
 */
package app.chat.family.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeCreateActivity;

public class FamilyNoticeContentWatcher implements TextWatcher {

    public final FamilyNoticeCreateActivity activity;
    
    public FamilyNoticeContentWatcher(FamilyNoticeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the text from mEtContent itself instead of the s argument.
        final String content = activity.mEtContent.getText().toString();
        // String length counts UTF-16 chars, so an emoji stored as a surrogate pair counts as 2.
        activity.mTvSize.setText(String.valueOf(content.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    
}
