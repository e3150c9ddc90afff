/*
 * Dialog that changes the signed-in user's sex using two radio buttons. onDialogShown checks the
 * button matching the session's isWoman value and keeps that value in woman. On save, the new
 * choice is compared with it and only a change reaches the callback. Cancel dismisses the dialog.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;
import app.session.SessionManager;

public class UserInfoUpdateSexDialog extends BaseDialog {

    public RadioButton mRbMan;

    public RadioButton mRbWoman;

    public RadioGroup mRgSex;

    public ValueCallback<Boolean> callback;

    /**
     * Holds the value read at show time; saving that same value again is refused with a toast.
     */
    public boolean woman;

    public UserInfoUpdateSexDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_update_sex;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    @Override
    public void onDialogShown() {
        // Read from the session each time the dialog is shown, so reopening it reflects the latest
        // stored value.
        woman = SessionManager.getInstance().getUserInfo().isWoman();
        if (woman) {
            mRbWoman.setChecked(true);
        } else {
            mRbMan.setChecked(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_save:
                boolean isWoman;
                // With neither button checked, a toast asks for a choice and nothing is sent.
                if (mRgSex.getCheckedRadioButtonId() == mRbMan.getId()) {
                    isWoman = false;
                } else if (mRgSex.getCheckedRadioButtonId() == mRbWoman.getId()){
                    isWoman = true;
                } else {
                    showToastRes(R.string.str_user_info_update_sex_dialog);
                    return;
                }

                if (isWoman == woman) {
                    showToastRes(R.string.str_user_info_update_sex_dialog_2);
                    return;
                }

                // The dialog closes only when a callback is set; without one, a changed choice
                // leaves it open.
                if (callback != null) {
                    callback.onValue(isWoman);
                    dismiss();
                }
                break;
        }
    }

    public UserInfoUpdateSexDialog setCallback(ValueCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }
}
