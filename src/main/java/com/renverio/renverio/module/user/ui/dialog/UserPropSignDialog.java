/*
 * Dialog that collects one piece of text and passes it to a callback. Cancel and close only
 * dismiss, while the third button checks the input, reports it through mCallback and then
 * dismisses.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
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

public class UserPropSignDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtInput;
    public TextView mTvCancel;
    public TextView mTvDelete;
    public ImageView mIvClose;

    /**
     * Receives the accepted text; it may be null, in which case submitting only dismisses.
     */
    public ValueCallback<String> mCallback;

    public UserPropSignDialog(Context context, ValueCallback<String> callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_dialog_sign;
    }

    @Override
    public void onDialogShown() {
        // Focus goes to the input with the keyboard open as soon as the dialog appears.
        KeyboardUtils.showKeyboard(mEtInput);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_fragment_dialog_sign_tv_cancel:
            case R.id.user_fragment_dialog_sign_iv_close:
                dismiss();
                break;
            // Checks run in order: more than 200 characters shows the limit message, empty input
            // shows the field's hint as a toast, and anything else is delivered. For example, 200
            // characters pass, while 201 are rejected and the dialog stays open.
            case R.id.user_fragment_dialog_sign_tv_delete:
                final String input = mEtInput.getText().toString();
                if (input.length() > 200) {
                    showToastRes(R.string.user_sign_limit);
                    return;
                }
                if (TextUtils.isEmpty(input)) {
                    showToast(mEtInput.getHint().toString());
                    return;
                }
                if (mCallback != null) {
                    mCallback.onValue(input);
                }
                dismiss();
                break;
        }
    }
}
