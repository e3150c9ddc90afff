/*
 * Shows a fixed-size dialog that lists dice call records fetched from the room's remote manager
 * each time it appears. initViews gives the RecyclerView a vertical linear layout, an item
 * decoration and an adapter. onDialogShown requests the records and passes showRecords as the
 * callback. showRecords reorders the received list and hands it to both the decoration and the
 * adapter. The binding class assigns mRecyclerView, mDp300 and mDp360.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.module.room.adapter.RvRoomDiceCallRecordAdapter;

import app.room.socket.RoomRemoteManager;
import app.room.adapter.DiceRecordItemDecoration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoomDiceCallRecordDialog extends BaseDialog {
    public RecyclerView mRecyclerView;

    public RvRoomDiceCallRecordAdapter adapter;
    public DiceRecordItemDecoration itemDecoration;
    public int mDp300;
    public int mDp360;

    public RoomDiceCallRecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_call_record;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomDiceCallRecordAdapter(context);
        itemDecoration = new DiceRecordItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Pixel sizes resolved from the dp_300 and dp_360 resources by the binding class.
        layoutParams.width = mDp300;
        layoutParams.height = mDp360;
    }

    @Override
    public void onDialogShown() {
        RoomRemoteManager.getInstance().getDiceCallRecords(this::showRecords);
    }

    /**
     * Null, missing or empty lists leave whatever the adapter already shows. The comparator puts
     * higher rounds first, so rounds 3, 7, 5 become 7, 5, 3.
     */
    public final void showRecords(RoomDiceCallRecordBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            List<RoomDiceCallRecordBean.Record> list = bean.getList();
            RoomDiceCallRecordBean.Record[] records = new RoomDiceCallRecordBean.Record[list.size()];
            list.toArray(records);
            // newest round first
            Arrays.sort(records, (o1, o2) -> o2.getRound() - o1.getRound());
            // The sorted array is written back into the bean's own list, so every later getList()
            // call returns the new order.
            list.clear();
            Collections.addAll(list, records);
            // The decoration and the adapter receive the same list instance in the same order.
            itemDecoration.setRecords(bean.getList());
            adapter.setData2(bean.getList());
        }
    }
}
