/*
 * Shows a simple dialog from its layout with no setup of its own; onViewClicked, which the binding
 * attaches to both its close icon and its OK button, just dismisses it.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

public class RoomPrivateMsgDialog extends BaseDialog {

    public RoomPrivateMsgDialog(Context context) {
        super(context);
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

    public void onViewClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_private_msg;
    }
}
