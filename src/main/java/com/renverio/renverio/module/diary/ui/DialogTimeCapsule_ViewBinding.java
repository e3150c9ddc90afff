/*
 * Looks up the day wheel and the two buttons in the inflated view, assigns the wheel to the dialog
 * and attaches a click listener to each button. The button views are kept here so that unbind can
 * detach those listeners.
 */
package com.renverio.renverio.module.diary.ui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.diary.listeners.DialogTimeCapsuleClickListener1;
import app.diary.listeners.DialogTimeCapsuleClickListener2;

/**
 * Binds the day picker of DialogTimeCapsule and its cancel and confirm buttons.
 */
public class DialogTimeCapsule_ViewBinding implements Unbinder {
    private DialogTimeCapsule target;
    private View cancelView;
    private View confirmView;

    public DialogTimeCapsule_ViewBinding(DialogTimeCapsule target, View source) {
        this.target = target;
        target.mNpDays = Utils.findRequiredViewAsType(source, R.id.np_days, "field 'mNpDays'", NumberPicker.class);
        // Both buttons are routed to the dialog's onClick, which tells them apart by view id.
        View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DialogTimeCapsuleClickListener1(this, target));
        View confirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DialogTimeCapsuleClickListener2(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DialogTimeCapsule target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw, and the listeners are removed so the
        // buttons no longer hold the dialog.
        this.target = null;
        target.mNpDays = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
