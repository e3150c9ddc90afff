/*
 * Binds the dice setting custom view into RoomDiceSettingViewDialog by id when the layout is
 * bound. unbind clears that field and the target, so a second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;

import butterknife.internal.Utils;

public class RoomDiceSettingViewDialog_ViewBinding implements Unbinder {
    public RoomDiceSettingViewDialog target;

    public RoomDiceSettingViewDialog_ViewBinding(RoomDiceSettingViewDialog roomDiceSettingViewDialog, View view) {
        this.target = roomDiceSettingViewDialog;
        // findRequiredViewAsType fails at bind time if dice_setting_view is missing or is another
        // type. That is why onDialogShown can use the field without a null check.
        roomDiceSettingViewDialog.mDiceSettingView = Utils.findRequiredViewAsType(view, R.id.dice_setting_view, "field 'mDiceSettingView'", RoomDiceSettingCustomView.class);
    }

    @Override
    public void unbind() {
        RoomDiceSettingViewDialog roomDiceSettingViewDialog = this.target;
        if (roomDiceSettingViewDialog != null) {
            this.target = null;
            roomDiceSettingViewDialog.mDiceSettingView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
