/*
 * Text prompt with a single input field. Showing it opens the soft keyboard, cancel and close
 * simply dismiss, and the confirm button (tv_delete) passes non-empty text to the ValueCallback
 * given at construction before dismissing.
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

public class UserPropFollowDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtInput;
    public TextView mTvCancel;
    public TextView mTvDelete;
    public ImageView mIvClose;

    /**
     * Receives the entered text; may be null, in which case confirming only dismisses.
     */
    public ValueCallback<String> callback;

    public UserPropFollowDialog(Context context, ValueCallback<String> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.dialog_user_prop_follow;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // Requests the keyboard for the input once the dialog is on screen.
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
                // Empty input keeps the dialog open and shows the field's hint as a toast;
                // whitespace-only text is not empty here and is passed on.
                if (TextUtils.isEmpty(input)) {
                    showToast(mEtInput.getHint().toString());
                    return;
                }

                if (callback != null) {
                    callback.onValue(input);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
