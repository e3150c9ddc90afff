/*
 * Attaches a click listener to the dialog's close icon and its OK button, keeping both views so
 * unbind can detach them; no dialog fields are set.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.room.dialog.listener.RoomPrivateMsgClickListener;
import app.room.dialog.listener.RoomPrivateMsgDialogClickListener;

public class RoomPrivateMsgDialog_ViewBinding implements Unbinder {
    public RoomPrivateMsgDialog target;

    public View viewClose;

    public View viewOk;

    public RoomPrivateMsgDialog_ViewBinding(RoomPrivateMsgDialog target, View source) {
        this.target = target;
        // The description names only the method because no field on the dialog receives this view.
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        this.viewClose = view;
        view.setOnClickListener(new RoomPrivateMsgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        this.viewOk = view;
        view.setOnClickListener(new RoomPrivateMsgDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reads the field directly, since there are no dialog fields to clear; nulling it makes a
        // second call throw.
        if(target != null) {
            target = null;
            this.viewClose.setOnClickListener(null);
            viewClose = null;
            this.viewOk.setOnClickListener(null);
            viewOk = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
