/*
 * Shows a non-cancelable dialog to set or enter a room password. setInputMode picks between the
 * two modes and must run before show, since onDialogShown reads it; setDismissCallback sets who
 * receives the result, and both setters return the dialog for chaining. Each showing resets the
 * field, disables OK and opens the keyboard, and a text watcher installed in initViews observes
 * edits. OK and Cancel hide the keyboard and report to the callback but do not dismiss, so closing
 * the dialog is up to the callback.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.room.dialog.listener.RoomSetLockPasswordWatcher;
import app.util.view.keyboard.KeyboardUtils;

public class RoomSetLockDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtPassword;
    public TextView mTvOk;
    public CheckBox mCbHidden;

    public boolean inputMode;

    public SetLockCallback callback;

    public RoomSetLockDialog(Context context) {
        super(context);
        // Neither back nor an outside touch closes it, so OK and Cancel are the only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lock;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        // Input mode shows the enter-password title and hides the checkbox; set mode shows the
        // set-password title and the checkbox.
        mTvTitle.setText(inputMode ? "输入房间密码" : "设置房间密码");
        mEtPassword.setText("");
        // Starts disabled on every showing, even if it was enabled the last time.
        mTvOk.setEnabled(false);
        mCbHidden.setVisibility(inputMode ? View.GONE : View.VISIBLE);
        // Posted so the keyboard request runs after the field is attached and can take focus.
        mEtPassword.post(() -> KeyboardUtils.showSoftInput(mEtPassword));
    }

    @Override
    public void initViews() {
        mEtPassword.addTextChangedListener(new RoomSetLockPasswordWatcher(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                KeyboardUtils.hideSoftInput(mEtPassword);
                // Trimmed, so "  1234 " is reported as "1234"; the checkbox state is sent too,
                // even in input mode where the checkbox is hidden.
                String password = mEtPassword.getText().toString().trim();
                // callback has no null check, so setDismissCallback must be called before either
                // button is pressed.
                callback.onPasswordSet(password, mCbHidden.isChecked());
                break;
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(mEtPassword);
                callback.onCancel();
                break;
        }
    }

    public RoomSetLockDialog setInputMode(boolean inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    public RoomSetLockDialog setDismissCallback(SetLockCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 设置/输入房间密码 回调
     */
    public interface SetLockCallback {
        /**
         * password is the trimmed text; hide is the checkbox state.
         */
        void onPasswordSet(String password, boolean hide);
        void onCancel();
    }
}
