/*
 * A FrameLayout that inflates the dice record layout into itself and binds it; it adds no
 * behaviour beyond that.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import com.renverio.renverio.R;

public class RoomDiceFloatRecordView extends FrameLayout {

    public RoomDiceFloatRecordView(Context context) {
        this(context, null);
    }

    public RoomDiceFloatRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceFloatRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_float_record, this, true);
        // Binding runs right after inflation, so the layout is in place before anything is looked
        // up.
        ButterKnife.bind(this);
    }
}
