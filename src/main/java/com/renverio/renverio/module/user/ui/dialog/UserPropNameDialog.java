/*
 * Prompt for a name. The input is capped by a MaxLengthFilter of 14, the keyboard opens on show,
 * and cancel and close dismiss. Confirm rejects blank text; otherwise it dismisses first and then
 * passes the text to the ValueCallback.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;
import app.util.view.keyboard.KeyboardUtils;
import app.core.main.widget.MaxLengthFilter;

public class UserPropNameDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtInput;
    public TextView mTvCancel;
    public TextView mTvDelete;
    public ImageView mIvClose;

    public ValueCallback<String> callback;

    public UserPropNameDialog(Context context, ValueCallback<String> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.dialog_user_prop_name;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
    }

    @Override
    public void initViews() {
        // setFilters replaces any filters the EditText already had, so only this cap applies
        // afterwards; mEtInput must already be bound when initViews runs.
        InputFilter[] filters = {new MaxLengthFilter(14)};
        mEtInput.setFilters(filters);
    }

    @Override
    public void onDialogShown() {
        KeyboardUtils.showSoftInput(mEtInput);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_delete:
                String input = mEtInput.getText().toString();
                // The check trims, so spaces-only input is refused with a tip, but accepted input
                // is passed on untrimmed, surrounding spaces included.
                if (TextUtils.isEmpty(input.trim())) {
                    // string resource id of the empty-name tip
                    showToastRes(R.string.str_user_prop_name_dialog);
                    return;
                }
                // Here the dialog closes before the callback runs, whereas the follow and message
                // dialogs notify first.
                dismiss();
                if (callback != null) {
                    callback.onValue(input);
                }
                break;
            default:
                break;
        }
    }
}
