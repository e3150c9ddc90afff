/*
 * Dialog for writing a broadcast message of up to 200 characters. When shown, it brings up the
 * soft keyboard on the text field. The OK button starts disabled, and text changes are reported to
 * a RoomPushTextWatcher built with this dialog. Tapping OK passes the raw text to the callback set
 * through setCallback, then hides the keyboard and closes; the close icon does the same without
 * calling back.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ItemCallback;
import app.room.listener.RoomPushTextWatcher;
import app.util.view.keyboard.KeyboardUtils;

/**
 * 广播 发布框
 */
public class RoomPushMsgDialog extends BaseDialog {

    public EditText mEtText;
    public TextView mTvCount;
    public Button mBtnOk;

    public ItemCallback<String> callback;

    public RoomPushMsgDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_push_text;
    }

    @Override
    public void onDialogShown() {
        // Posted to the field's message queue, so the keyboard is requested after the current show
        // work has finished rather than during it.
        mEtText.post(() -> KeyboardUtils.showKeyboard(mEtText));
    }

    @Override
    public void initViews() {
        mBtnOk.setEnabled(false);
        mEtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mEtText.addTextChangedListener(new RoomPushTextWatcher(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_close:
                KeyboardUtils.hideKeyboard(mEtText);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns this so it can be chained after the constructor; it must be set before OK is tapped
     * for the text to be delivered.
     */
    public RoomPushMsgDialog setCallback(ItemCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The text is passed untrimmed; with no callback set, the dialog still closes.
     */
    private void submit() {
        String text = mEtText.getText().toString();
        if (callback != null) {
            callback.onItem(text);
        }
        KeyboardUtils.hideKeyboard(mEtText);
        dismiss();
    }
}
