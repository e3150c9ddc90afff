/*
 * Bottom sheet that shows room types in a three-column grid and reports the chosen type's key. The
 * caller's preselected key is handed to the adapter in initViews, so setSelectedItem only takes
 * effect if it is called before that. On confirm, onViewClicked passes the adapter's current key
 * to the callback and dismisses the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.adapter.RvRoomSwitchAdapter;

import app.callback.ValueCallback;
import app.room.config.RoomTypeItem;
import com.renverio.renverio.R;

/**
 * 功能描述：房间切换弹窗
 */
public class RoomSwitchDialog extends BaseDialog {


    public ValueCallback<String> callback;
    /**
     * Read only once, when initViews creates the adapter.
     */
    public String selectedItem;
    public RvRoomSwitchAdapter adapter;
    public RecyclerView mRvItems;

    public RoomSwitchDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        // Three columns per row.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new RvRoomSwitchAdapter(context);
        adapter.setData2(RoomTypeItem.buildItems(false));
        // Sets the initial highlight. Later taps change the adapter's selection, not this field.
        adapter.setSelectedKey(selectedItem);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    public RoomSwitchDialog setCallback(ValueCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public RoomSwitchDialog setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        return this;
    }

    public void onViewClicked() {
        if (callback != null) {
            // Reports the adapter's key, which may differ from selectedItem after the user taps. A
            // null callback just dismisses.
            callback.onValue(adapter.getSelectedKey());
        }
        dismiss();
    }
}
