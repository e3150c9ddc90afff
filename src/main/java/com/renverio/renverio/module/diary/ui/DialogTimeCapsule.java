/*
 * Shows a bottom sheet with a wheel of fixed delays and returns the chosen delay in days.
 * initViews turns DAYS into labels and preselects the entry equal to the caller's days. onClick
 * maps the wheel's value back through DAYS, so the wheel always holds an index, never a day count.
 */
package com.renverio.renverio.module.diary.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ValueCallback;

/**
 * The time capsule of a diary entry: how many days pass before the partner can read it. Confirm
 * hands the picked number of days back; cancel keeps the earlier choice.
 */
public class DialogTimeCapsule extends BaseDialog {
    /** The choices, in days; 0 opens the entry at once. */
    public static final int[] DAYS = {0, 1, 7, 30, 100, 365};

    public NumberPicker mNpDays;

    public final int initialDays;
    public final ValueCallback<Integer> callback;

    public DialogTimeCapsule(Context context, int initialDays, ValueCallback<Integer> callback) {
        super(context);
        this.initialDays = initialDays;
        this.callback = callback;
    }

    /**
     * Example: 0 gives the immediate label, while 7 gives 7 followed by the day suffix.
     */
    public static String getLabel(int days) {
        return days == 0 ? "立即可读" : days + "天后可读";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_capsule;
    }

    @Override
    public void initViews() {
        String[] labels = new String[DAYS.length];
        // Stays 0 when initialDays is not in DAYS, for example 5, so the wheel then opens on the
        // 0-day entry; 30 selects index 3.
        int selected = 0;
        for (int i = 0; i < DAYS.length; i++) {
            labels[i] = getLabel(DAYS[i]);
            if (DAYS[i] == initialDays) {
                selected = i;
            }
        }
        mNpDays.setMinValue(0);
        mNpDays.setMaxValue(DAYS.length - 1);
        mNpDays.setDisplayedValues(labels);
        // Without wrapping, the wheel stops at the 0-day and 365-day ends instead of cycling
        // round.
        mNpDays.setWrapSelectorWheel(false);
        mNpDays.setValue(selected);
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {

    }

    /**
     * Only the confirm id calls back; cancel or any other bound view just closes the dialog.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            callback.onValue(DAYS[mNpDays.getValue()]);
        }
        dismiss();
    }
}
