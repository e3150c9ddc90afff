/*
 * Keeps the create action enabled only while the notice title has text. On every change it checks
 * the activity's title field and calls setActionEnabled.
 */
package app.chat.family.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeCreateActivity;

public class FamilyNoticeTitleWatcher implements TextWatcher {

    public final FamilyNoticeCreateActivity activity;
    
    public FamilyNoticeTitleWatcher(FamilyNoticeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String title = activity.mEtTitle.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a title made of a single
        // space still enables the action.
        activity.setActionEnabled(!TextUtils.isEmpty(title));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    
}
