/*
 * Shows a bottom sheet that lists room types in a three-column grid and reports the chosen type's
 * name to a string callback. initViews builds the adapter from RoomTypeItem.buildItems(true) and
 * wires the item clicks. setCallback can be called any time before a click, because the lambda
 * reads itemCallback when the click happens.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomOpenAdapter;

import app.callback.ValueCallback;
import app.room.config.RoomTypeItem;

public class RoomOpenDialog extends BaseDialog {

    public RecyclerView mRvItems;

    public ValueCallback<String> itemCallback;

    public RoomOpenDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_open;
    }

    public RoomOpenDialog setCallback(ValueCallback<String> itemCallback) {
        this.itemCallback = itemCallback;
        return this;
    }

    @Override
    public void applyWindow(Window window) {
        // Bottom gravity plus the bottom animation style makes the sheet slide in from the
        // screen's lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CmWindowBottomAnim);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Full screen width, with height only as tall as the grid needs.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        // Three columns, so for example seven items fill rows of 3, 3 and 1.
        mRvItems.setLayoutManager(new GridLayoutManager(context, 3));
        BaseRvAdapter adapter = new RvRoomOpenAdapter(context);
        adapter.setData(RoomTypeItem.buildItems(true));
        adapter.setOnItemClickListener((BaseRvAdapter.ItemCallback<RoomTypeItem>) (item, position) -> {
            if (itemCallback != null) {
                // Only the item's name is passed on, not the item or its position; the dialog
                // closes even if no callback is set.
                itemCallback.onValue(item.getName());
            }
            dismiss();
        });
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void onDialogShown() {

    }
}
