/*
 * Connects RoomBroadcastDialog to its inflated layout. It assigns the required text field to the
 * dialog and puts click listeners on the cancel and confirm views, both declared for
 * onViewClicked. unbind undoes this once, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomBroadcastClickListener;
import app.room.dialog.listener.RoomBroadcastClickListener2;
import com.renverio.renverio.R;

/**
 * 房间广播输入弹窗的视图绑定
 */

public class RoomBroadcastDialog_ViewBinding implements Unbinder {

    public RoomBroadcastDialog dialog;
    public View view9;
    public View view10;

    public RoomBroadcastDialog_ViewBinding(RoomBroadcastDialog dialog, View view) {
        this.dialog = dialog;
        // This lookup fails with an exception when no view has this id or the view is not an
        // EditText, so the layout and the binding must stay in step.
        dialog.mEtText = Utils.findRequiredViewAsType(view, R.id.et_text, "field 'mEtText'", EditText.class);
        view9 = Utils.findRequiredView(view, R.id.tv_cancel_2, "method 'onViewClicked'");
        view9.setOnClickListener(new RoomBroadcastClickListener(this, dialog));
        view10 = Utils.findRequiredView(view, R.id.id_room_sing_setting_dialog, "method 'onViewClicked'");
        view10.setOnClickListener(new RoomBroadcastClickListener2(this, dialog));
    }

    @Override
    public void unbind() {
        RoomBroadcastDialog target = dialog;
        // A null dialog means unbind already ran, so a repeated call fails here instead of calling
        // methods on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        dialog = null;
        target.mEtText = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
    }
}
