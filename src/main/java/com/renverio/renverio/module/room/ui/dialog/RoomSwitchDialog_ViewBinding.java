/*
 * Binds the room-switch dialog's grid and confirm button. Its listener is described as calling
 * onViewClicked. The grid must be bound before initViews sets its layout manager and adapter.
 * unbind clears both once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.SwitchDialogClickListener;

public class RoomSwitchDialog_ViewBinding implements Unbinder {
    public RoomSwitchDialog target;

    public View viewConfirm;

    public RoomSwitchDialog_ViewBinding(
            RoomSwitchDialog target,
            View source) {
        this.target = target;

        // Required: a missing id or wrong type makes the constructor throw.
        target.mRvItems =
                Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        viewConfirm =
                Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewConfirm.setOnClickListener(new SwitchDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomSwitchDialog target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
