package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import e.a.c_2;

/**
 * Holds view references for one RvRoomDiceResultAdapter.ResultHolder. Every id must exist in
 * item_room_dice_result, the layout the adapter inflates for these holders.
 */
public class RvRoomDiceResultAdapter$ResultHolder_ViewBinding implements Unbinder {
    public RvRoomDiceResultAdapter.ResultHolder target;

    public RvRoomDiceResultAdapter$ResultHolder_ViewBinding(RvRoomDiceResultAdapter.ResultHolder target, View source) {
        this.target = target;

        // All eleven holder fields are assigned here. onBindHolder uses every one of them without
        // null checks, so a field left out would fail on the first bind.
        target.vipHeadView = c_2.b(source, R.id.vipHeadView, "field 'vipHeadView'", VipHeadView.class);
        target.vipTextView = c_2.b(source, R.id.vipTextView, "field 'vipTextView'", VipTextView.class);
        target.diceSmallView = c_2.b(source, R.id.diceSmallView, "field 'diceSmallView'", DiceSmallView.class);
        target.dicePosition = c_2.b(source, R.id.dicePosition, "field 'dicePosition'", TextView.class);
        target.resultLeft = c_2.b(source, R.id.resultLeft, "field 'resultLeft'", ImageView.class);
        target.resultRight = c_2.b(source, R.id.resultRight, "field 'resultRight'", ImageView.class);
        target.seatNull = c_2.b(source, R.id.seatNull, "field 'seatNull'", ImageView.class);
        target.imageViewNotShow = c_2.b(source, R.id.imageViewNotShow, "field 'imageViewNotShow'", ImageView.class);
        target.textViewDicePlus = c_2.b(source, R.id.textViewDicePlus, "field 'textViewDicePlus'", TextView.class);
        target.tvFlight = c_2.b(source, R.id.tvFlight, "field 'tvFlight'", TextView.class);
        target.iVDiceFlee = c_2.b(source, R.id.iVDiceFlee, "field 'iVDiceFlee'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomDiceResultAdapter.ResultHolder target = this.target;
        // Calling unbind twice throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipHeadView = null;
        target.vipTextView = null;
        target.diceSmallView = null;
        target.dicePosition = null;
        target.resultLeft = null;
        target.resultRight = null;
        target.seatNull = null;
        target.imageViewNotShow = null;
        target.textViewDicePlus = null;
        target.tvFlight = null;
        target.iVDiceFlee = null;
    }
}
