/*
 * Shows a fixed layout and carries no data; apart from choosing that layout, its BaseDialog hooks
 * do nothing.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

public class RoomMiaiHandFailDialog extends BaseDialog {
    public RoomMiaiHandFailDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_hand_fail;
    }

    /**
     * Left empty, so the window keeps whatever size and position BaseDialog gives it.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void initViews() {

    }
}
