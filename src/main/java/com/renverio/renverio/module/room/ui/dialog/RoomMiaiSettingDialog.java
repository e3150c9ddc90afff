/*
 * Shows a non-cancelable dialog that reads a whole number from a text field and passes it to an
 * integer callback when OK is pressed. The companion binding class fills the view fields and
 * routes the clicks here, and each button press hides the soft keyboard and closes the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ItemCallback;
import app.util.view.keyboard.KeyboardUtils;

public class RoomMiaiSettingDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtValue;
    public TextView mTvCancel;
    public TextView mTvOk;

    public ItemCallback<Integer> callback;

    public RoomMiaiSettingDialog(Context context, ItemCallback<Integer> callback) {
        super(context);

        this.callback = callback;
        // Back presses and outside touches cannot close it, so the Cancel and OK buttons are the
        // only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDialogShown() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel skips the callback and falls through to the shared keyboard-hide and dismiss
            // below.
            case R.id.tv_cancel:
                break;
            case R.id.tv_ok:
                // falls back to 520 when the input is not a number
                int value = 520;
                try {
                    // Surrounding spaces, an empty field or a value past int range such as
                    // "3000000000" all throw and keep the default; "-5" parses to -5.
                    value = Integer.parseInt(mEtValue.getText().toString());
                } catch (Exception ignored) {
                }
                if (callback != null) {
                    callback.onItem(value);
                }
                break;
        }

        KeyboardUtils.hideSoftInput(mEtValue);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_setting;
    }
}
