/*
 * Lets the user pick one seat from a six-column grid and hands it to the callback given at
 * construction. setSeats copies the caller's list, onDialogShown clears the adapter's selection
 * and loads that list, and onViewClicked reads the selection when OK is pressed. Back presses and
 * outside touches do not close it.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.adapter.RvRoomMiaiSelectAdapter;

import app.callback.ValueCallback;
import app.room.dialog.listener.RoomMiaiSelectSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RoomMiaiSelectDialog extends BaseDialog {
    public RecyclerView mRvSeats;
    public Button mBtnOk;
    public ImageView mIvClose;

    public ValueCallback<RoomSeatBean> callback;
    public RvRoomMiaiSelectAdapter adapter;
    public List<RoomSeatBean> seats;

    public RoomMiaiSelectDialog(Context context, ValueCallback<RoomSeatBean> callback) {
        super(context);
        this.seats = new ArrayList<>();
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Keeps a copy, so later changes to the caller's list do not reach the dialog; a null argument
     * throws from addAll.
     */
    public void setSeats(List<RoomSeatBean> seats) {
        this.seats.clear();
        this.seats.addAll(seats);
    }

    @Override
    public void onDialogShown() {
        // -1 clears any choice left from a previous showing, so the OK check starts with nothing
        // picked.
        adapter.setSelectedPosition(-1);
        adapter.setData(seats);
    }

    @Override
    public void initViews() {
        // Six spans per row; RoomMiaiSelectSpanSizeLookup, given this dialog, decides how many
        // spans each cell takes.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        layoutManager.setSpanSizeLookup(new RoomMiaiSelectSpanSizeLookup(this));
        mRvSeats.setLayoutManager(layoutManager);
        adapter = new RvRoomMiaiSelectAdapter(context);
        mRvSeats.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_select;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    public void onViewClicked(View view) {
        // With no seat picked, OK shows a toast and returns before dismiss, so the dialog stays
        // open. Any other clicked view, such as the close icon, goes straight to dismiss.
        if (view.getId() == R.id.btn_ok) {
            RoomSeatBean selected = adapter.getSelectedSeat();
            if (selected == null) {
                showToast("请选择心动嘉宾");
                return;
            }
            if (callback != null) {
                callback.onValue(selected);
            }
        }
        dismiss();
    }
}
