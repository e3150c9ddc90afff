/*
 * Binds a RoomSetLockDialog to its layout: it stores the title, password field, OK button and
 * checkbox in the dialog, and attaches click listeners to the OK and Cancel views. unbind clears
 * the four fields and both listeners and nulls target, so calling it twice throws
 * IllegalStateException. Lookups throw with their description if an id is missing or the view has
 * the wrong type.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.room.dialog.listener.RoomSetLockDialogClickListener1;
import app.room.dialog.listener.RoomSetLockDialogClickListener2;

public class RoomSetLockDialog_ViewBinding implements Unbinder {
    public RoomSetLockDialog target;

    public View viewOk;

    public View viewCancel;

    public RoomSetLockDialog_ViewBinding(RoomSetLockDialog target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // OK is both a field and a click target, so it is fetched once and then cast, keeping the
        // field and the click target the same view.
        View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        this.viewOk = view;
        view.setOnClickListener(new RoomSetLockDialogClickListener1(this, target));
        target.mCbHidden = Utils.findRequiredViewAsType(source, R.id.cb_hidden, "field 'mCbHidden'", CheckBox.class);
        // Cancel is click-only, so the dialog has no field for it; the view is kept so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        this.viewCancel = view;
        view.setOnClickListener(new RoomSetLockDialogClickListener2(this, target));
    }

    @Override
    public void unbind() {
        RoomSetLockDialog target = this.target;
        if(target != null) {
            this.target = null;
            target.mTvTitle = null;
            target.mEtPassword = null;
            target.mTvOk = null;
            target.mCbHidden = null;
            this.viewOk.setOnClickListener(null);
            viewOk = null;
            this.viewCancel.setOnClickListener(null);
            viewCancel = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
