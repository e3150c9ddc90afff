/*
 * Shows a bottom dialog for a lucky-number range: a switch turns the range on, and two fields hold
 * its bounds. The text watchers and the switch listener all lead to updateButtonState. It rebuilds
 * currentSetting from the fields, using 1 and 8 when a field does not parse, and decides which of
 * two actions the button takes. The decision is stored in the button's tag. onViewClicked reads
 * that tag and either sends the setting as JSON to resultCallback or runs cancelCallback, then
 * dismisses. Callers set the initial setting and the callbacks before the dialog is shown.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.Gson;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.room.dialog.listener.LuckyNumMinWatcher;
import app.room.dialog.listener.LuckyNumMaxWatcher;

public class RoomLuckyNumDialog extends BaseDialog {
    public Switch mSwitchLuckyNum;
    public EditText mEtMin;
    public EditText mEtMax;
    public Button mBtnOk;

    /**
     * Null while the switch is off; otherwise rebuilt on each updateButtonState with min no
     * greater than max.
     */
    public RoomLuckyNumSetting currentSetting = null;
    /**
     * The setting in force when the dialog opens; null means the range was off.
     */
    public RoomLuckyNumSetting initialSetting;
    public ValueCallback<String> resultCallback;
    public VoidCallback cancelCallback;

    public RoomLuckyNumDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_luckynum;
    }

    @Override
    public void initViews() {
        mEtMin.addTextChangedListener(new LuckyNumMinWatcher(this));
        mEtMax.addTextChangedListener(new LuckyNumMaxWatcher(this));
    }

    @Override
    public void onDialogShown() {
        RoomLuckyNumSetting setting = this.initialSetting;
        if (setting != null) {
            mEtMin.setText(String.valueOf(setting.getMinNum()));
            mEtMax.setText(String.valueOf(initialSetting.getMaxNum()));
            mSwitchLuckyNum.setChecked(true);
        } else {
            mSwitchLuckyNum.setChecked(false);
        }
        // setChecked notifies the listener only when the state changes, so this explicit call
        // keeps the button in sync either way.
        updateButtonState();
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom2top);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onCheckedChanged(CompoundButton compoundButton) {
        if (compoundButton.getId() == R.id.switch_lucky_num) {
            updateButtonState();
        }
    }

    public void onViewClicked() {
        // A missing or non-Boolean tag counts as false and leads to the cancel path.
        boolean isOperateAction = mBtnOk.getTag() instanceof Boolean && (boolean) mBtnOk.getTag();
        if (isOperateAction) {
            // Compares the raw parsed values. If both fields hold 5, a toast is shown and the
            // dialog stays open; two empty fields give 1 and 8 and pass.
            int min = parseInput(mEtMin, 1);
            int max = parseInput(mEtMax, 8);
            if (min == max) {
                showToast("最大值和最小值不能相同");
                return;
            }
            if (resultCallback != null) {
                // Sends the setting as last built from the fields, with min and max in order, or
                // an empty string when the switch is off.
                String json = currentSetting != null ? new Gson().toJson(currentSetting) : "";
                resultCallback.onValue(json);
            }
        } else {
            if (cancelCallback != null) {
                cancelCallback.execute();
            }
        }
        // Reached on both paths, but not after the equal-values return above.
        dismiss();
    }

    public RoomLuckyNumDialog setInitialSetting(RoomLuckyNumSetting setting) {
        this.initialSetting = setting;
        return this;
    }

    public RoomLuckyNumDialog setResultCallback(ValueCallback<String> callback) {
        this.resultCallback = callback;
        return this;
    }

    public RoomLuckyNumDialog setCancelCallback(VoidCallback callback) {
        this.cancelCallback = callback;
        return this;
    }

    /**
     * Any parse failure returns def, whether the text is empty, contains non-digits such as 12a,
     * or lies outside the int range.
     */
    public final int parseInput(EditText input, int def) {
        String str = input.getText().toString();
        int value = def;
        try {
            value = Integer.parseInt(str);
        } catch (Exception ignored) {
        }
        return value;
    }

    public final void updateButtonState() {
        int min = parseInput(mEtMin, 1);
        int max = parseInput(mEtMax, 8);
        if (mSwitchLuckyNum.isChecked()) {
            this.currentSetting = new RoomLuckyNumSetting();
            // The bounds are put in order: fields holding 9 and 3 give a min of 3 and a max of 9.
            this.currentSetting.setMinNum(Math.min(max, min));
            this.currentSetting.setMaxNum(Math.max(max, min));
        } else {
            this.currentSetting = null;
        }
        // Only an unchanged, enabled setting switches the button to drawing a number
        boolean isOperateAction = true;
        // For example, an initial range of 1–8 with fields holding 8 and 1 builds 1–8, which
        // matches, so the flag turns false. With the switch off, currentSetting is null and the
        // flag stays true.
        if (currentSetting != null && initialSetting != null
                && currentSetting.getMinNum() == initialSetting.getMinNum()
                && currentSetting.getMaxNum() == initialSetting.getMaxNum()) {
            isOperateAction = false;
        }
        mBtnOk.setText(isOperateAction ? "确定" : "摇号");
        // The tag carries this choice to onViewClicked.
        mBtnOk.setTag(isOperateAction);
    }

    /**
     * Static helpers for code outside the class; all four message helpers below only show the
     * given text as a toast.
     */
    public static void refreshButton(RoomLuckyNumDialog dialog) {
        dialog.updateButtonState();
    }

    public static void showMinError(RoomLuckyNumDialog dialog, String error) {
        dialog.showToast(error);
    }

    public static void showMaxError(RoomLuckyNumDialog dialog, String error) {
        dialog.showToast(error);
    }

    public static void showSaveError(RoomLuckyNumDialog dialog, String error) {
        dialog.showToast(error);
    }

    public static void showToast(RoomLuckyNumDialog dialog, String msg) {
        dialog.showToast(msg);
    }
}
