/*
 * Collects a line of text for a room broadcast. Once the dialog is shown it asks for the soft
 * keyboard on the input field after a short delay. A cancel click dismisses the dialog, while a
 * confirm click trims the text, shows a toast if nothing is left and otherwise hands the text to
 * the callback. The input field is assigned by RoomBroadcastDialog_ViewBinding.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.renverio.base.BaseDialog;

import app.callback.ResultCallback;
import app.util.view.keyboard.KeyboardUtils;
import app.ui.toast.ToastUtils;
import com.renverio.renverio.R;

/**
 * 房间广播输入弹窗
 */

public class RoomBroadcastDialog extends BaseDialog {

    public EditText mEtText;

    public ResultCallback<String> callback;

    public RoomBroadcastDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_broadcast;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onDialogShown() {
        // The keyboard request is posted on the field with a 100 ms delay instead of being made
        // directly inside onDialogShown.
        mEtText.postDelayed(() -> KeyboardUtils.showKeyboard(mEtText), 100);
    }

    public void onViewClicked(View view) {
        // This runs before the switch, so any clicked view hides the keyboard, even when empty
        // input returns early.
        KeyboardUtils.hideKeyboard(mEtText);
        switch (view.getId()) {
            case R.id.tv_cancel_2:
                dismiss();
                break;
            case R.id.id_room_sing_setting_dialog:
                // Trimming makes input of only spaces count as empty: "  " becomes "", the toast
                // is shown and the callback is skipped.
                String text = mEtText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入内容");
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(text);
                }
                break;
            default:
                break;
        }
    }
}
