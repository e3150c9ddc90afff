/*
 * A bottom sheet listing the room's admins: initViews places a fresh RoomUserSettingView of type 3
 * into the content container and keeps the header count in step through its data-change listener.
 * onViewClicked asks that view to revoke every admin, which also drives the count to zero.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.ui.RoomUserSettingView;

import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class RoomAdminDialog extends BaseDialog {

    public TextView mTvCount;
    public TextView mTvClear;
    public FrameLayout mLayoutContent;

    public String roomId;

    public RoomUserSettingView settingView;

    public RoomAdminDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math multiplies before dividing, e.g. a 1920-pixel screen height gives 1280.
        params.height = ResourceUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_admin;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    /**
     * Must be called before initViews runs, since that is where roomId is handed to the settings
     * view.
     */
    public RoomAdminDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public void initViews() {
        // Emptied first so a repeated initViews leaves only one settings view in the container.
        mLayoutContent.removeAllViews();
        settingView = new RoomUserSettingView(getContext());
        settingView.setRoomData(roomId, 3);
        settingView.setOnDataChangeListener(data -> {
            mTvCount.setText(String.format("管理员 %d", data.size()));
        });
        mLayoutContent.addView(settingView);
    }

    @Override
    public void onDialogShown() {

    }

    /**
     * Does nothing if initViews has not yet created the settings view.
     */
    public void onViewClicked() {
        if (settingView != null) {
            settingView.clearAdmins();
        }
    }
}
