/*
 * Shows dice call records as a list, where each row has a seat number, a dice count, a point icon
 * and a flag shown only for pure calls. createItemViewHolder inflates the row layout, and
 * bindItemViewHolder reads the record at the same position from the data list inherited from
 * BaseRvAdapter.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;

import app.room.socket.SeatIconProvider;

public class RvRoomDiceCallRecordAdapter extends BaseRvAdapter<RoomDiceCallRecordBean.Record, RvRoomDiceCallRecordAdapter.RecordHolder> {
    public RvRoomDiceCallRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecordHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new RecordHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_room_user_dice_call_record, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(RecordHolder recordHolder, int i) {
        RoomDiceCallRecordBean.Record record = data.get(i);

        recordHolder.position.setText(String.valueOf(record.getPosition()));
        // The seat number is marked selected when the user's sex string equals "0"; any other
        // value, including null, leaves it unselected.
        recordHolder.position.setSelected("0".equals(record.getUser().getSex()));

        recordHolder.diceNum.setText(String.format("%d个", record.getCount()));
        recordHolder.diceIcon.setImageResource(SeatIconProvider.getInstance().getIconId(record.getPoint()));
        // INVISIBLE rather than GONE keeps the flag's space, so the row layout does not shift
        // between pure and other calls.
        recordHolder.diceIsPure.setVisibility(record.isPure() ? View.VISIBLE : View.INVISIBLE);
    }

    static class RecordHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView position;
        public TextView diceNum;
        public ImageView diceIcon;
        public TextView diceIsPure;

        public RecordHolder(View view) {
            super(view);
        }
    }
}
