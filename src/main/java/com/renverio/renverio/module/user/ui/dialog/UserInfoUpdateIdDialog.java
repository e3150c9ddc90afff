/*
 * Dialog that asks the user to set an account id. When the type is custom it shows an input field;
 * otherwise it shows only a message. setType, setMaxLength and setCallback store values that
 * onDialogShown uses to build the text and that onViewClicked uses to check input and pass the
 * result on. The left button dismisses the dialog and the right button confirms.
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

public class UserInfoUpdateIdDialog extends BaseDialog {

    public TextView mTvTitle;

    public TextView mTvContent;

    public EditText mEtAccount;

    public TextView mTvLeft;

    public TextView mTvRight;

    public ImageView mIvClose;

    public String accountType;
    /**
     * Appears only in the message and the input hint; it is not compared with the input here.
     */
    public int maxLength;

    public ValueCallback<String> callback;

    public UserInfoUpdateIdDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_update_id;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
    }

    @Override
    public void onDialogShown() {
        // Only the exact string custom counts, so a null type shows the non-custom message.
        boolean isCustom = TextUtils.equals(accountType, "custom");
        mEtAccount.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        // In custom mode the message is fixed; otherwise maxLength is formatted into it, for
        // example a limit of 8 fills in 8.
        String content = isCustom ? context.getString(R.string.str_content_2)
                : String.format(context.getString(R.string.str_user_info_update_id_dialog_2), maxLength);
        // The hint is set in both modes, even though the field is hidden outside custom mode.
        String hint = String.format(context.getString(R.string.str_hint_6), maxLength);
        mTvContent.setText(content);
        mEtAccount.setHint(hint);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;

            // In non-custom mode no input is read and the callback receives null. In custom mode
            // an empty field shows a toast and the callback is skipped. In both cases the dialog
            // does not dismiss itself here.
            case R.id.tv_right:
                String accountId = null;
                if (TextUtils.equals("custom", accountType)) {
                    accountId = mEtAccount.getText().toString();
                    if (TextUtils.isEmpty(accountId)) {
                        showToastRes(R.string.str_user_info_update_id_dialog);
                        return;
                    }
                }

                // With no callback set, a confirm click has no effect.
                if (callback != null) {
                    callback.onValue(accountId);
                }
                break;
        }
    }

    public UserInfoUpdateIdDialog setType(String type) {
        accountType = type;
        return this;
    }

    public UserInfoUpdateIdDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public UserInfoUpdateIdDialog setCallback(ValueCallback<String> callback) {
        this.callback = callback;
        return this;
    }
}
