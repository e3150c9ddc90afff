/*
 * Bottom sheet that shows a dice setting read-only. The caller passes the setting through
 * setDiceSetting before showing the dialog. onDialogShown then hands it to the custom view, with
 * editing turned off and the view's listener wired to dismiss.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.Gravity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;

import app.util.ResourceUtils;

public class RoomDiceSettingViewDialog extends BaseDialog {
    public RoomDiceSettingCustomView mDiceSettingView;
    public RoomDiceSetting diceSetting;

    public RoomDiceSettingViewDialog setDiceSetting(RoomDiceSetting diceSetting) {
        this.diceSetting = diceSetting;
        return this;
    }

    public RoomDiceSettingViewDialog(Context context) {
        super(context);
    }

    @Override
    public void onDialogShown() {
        // Editing is switched off before the setting is applied, and the view's listener closes
        // the dialog. If setDiceSetting was not called first, null is passed to setSetting.
        this.mDiceSettingView.setEditable(false);
        this.mDiceSettingView.setListener(this::dismiss);
        this.mDiceSettingView.setSetting(this.diceSetting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_setting_view;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AppWindowAnimateBottom);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.dimAmount = 0.0f;
        // Width -1 is MATCH_PARENT. On a 1080 px wide screen the height below is 1080 * 532 / 375
        // = 1532.16, truncated to 1532 px, and zero dim leaves the room behind undarkened.
        layoutParams.width = -1;
        // Height keeps the 375:532 design ratio against the screen width
        layoutParams.height = (int) (ResourceUtils.getScreenSize(this.context).x * 532 / 375.0f);
    }

    @Override
    public void initViews() {
    }
}
