/*
 * Wires the four views of a dice call record row into a RecordHolder's fields and clears them
 * again. The constructor looks up each view by id inside the row and casts it to the field's type.
 * unbind then drops the holder and nulls every field, and can succeed only once per binding.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvRoomDiceCallRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
    public RvRoomDiceCallRecordAdapter.RecordHolder target;

    public RvRoomDiceCallRecordAdapter$RecordHolder_ViewBinding(RvRoomDiceCallRecordAdapter.RecordHolder recordHolder, View view) {
        this.target = recordHolder;
        recordHolder.position = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_user_record_position, "field 'position'", TextView.class);
        recordHolder.diceNum = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_user_record_dice_num, "field 'diceNum'", TextView.class);
        recordHolder.diceIcon = Utils.findRequiredViewAsType(view, R.id.iv_room_user_dice_record_icon, "field 'diceIcon'", ImageView.class);
        recordHolder.diceIsPure = Utils.findRequiredViewAsType(view, R.id.tv_room_user_dice_record_is_pure, "field 'diceIsPure'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomDiceCallRecordAdapter.RecordHolder recordHolder = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (recordHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        recordHolder.position = null;
        recordHolder.diceNum = null;
        recordHolder.diceIcon = null;
        recordHolder.diceIsPure = null;
    }
}
