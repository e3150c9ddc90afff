/*
 * Collects a duration and a man or woman session choice, and passes both to listener when OK is
 * pressed. Cancel closes without calling the listener. Back and outside taps are disabled. Only
 * the OK path validates anything; every click hides the keyboard and dismisses unless validation
 * returns early.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.util.view.keyboard.KeyboardUtils;

public class RoomIyatoSettingDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtValue;
    public TextView mTvCancel;
    public TextView mTvOk;
    public RadioButton mRbIyatoMan;
    public RadioButton mRbIyatoWoman;
    public RadioGroup mRgIyatoSex;

    public OnSettingConfirmListener listener;

    public RoomIyatoSettingDialog(Context context, OnSettingConfirmListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_iyato_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_ok) {
            int duration;
            try {
                // Any text that is not a plain integer, including empty input, falls back to 52.
                // Input such as "-5" parses and is passed on unchanged.
                duration = Integer.parseInt(mEtValue.getText().toString());
            } catch (Exception e) {
                duration = 52;//输入无效时默认52
            }
            boolean isWomen;
            // If no radio button is checked, the id matches neither button, so the toast shows and
            // return keeps the dialog open with the keyboard still up.
            int id = mRgIyatoSex.getCheckedRadioButtonId();
            if (id == mRbIyatoMan.getId()) {
                isWomen = false;
            } else if (id == mRbIyatoWoman.getId()) {
                isWomen = true;
            } else {
                showToast("请选择男神场或者女神场");
                return;
            }
            if (listener != null) {
                listener.onConfirm(duration, isWomen);
            }
        }
        // Reached by OK after a valid pick and by every other click, such as cancel, which closes
        // without calling listener.
        KeyboardUtils.hideSoftInput(mEtValue);
        dismiss();
    }

    public interface OnSettingConfirmListener {
        void onConfirm(int duration, boolean women);
    }
}
