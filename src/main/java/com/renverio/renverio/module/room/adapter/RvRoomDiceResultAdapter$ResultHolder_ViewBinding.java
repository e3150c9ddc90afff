/*
 * Wires the dice result row holder to the views of its inflated item layout and later detaches
 * them. The constructor looks up each of the eleven holder fields by resource id with
 * ButterKnife's Utils.findRequiredViewAsType, which fails at once if a view is missing or has
 * another type. unbind nulls those same fields and the stored target, so the holder drops its view
 * references, and a second unbind throws. The holder's view fields are usable only between
 * construction and unbind.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRoomDiceResultAdapter$ResultHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    public RvRoomDiceResultAdapter.ResultHolder target;

    public RvRoomDiceResultAdapter$ResultHolder_ViewBinding(RvRoomDiceResultAdapter.ResultHolder target, View source) {
        this.target = target;

        // The quoted field name is only used in the error message when the id is absent or the
        // view's class does not match.
        target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vipHeadView, "field 'vipHeadView'", VipHeadView.class);
        target.vipTextView = Utils.findRequiredViewAsType(source, R.id.vipTextView, "field 'vipTextView'", VipTextView.class);
        target.diceSmallView = Utils.findRequiredViewAsType(source, R.id.diceSmallView, "field 'diceSmallView'", DiceSmallView.class);
        target.dicePosition = Utils.findRequiredViewAsType(source, R.id.dicePosition, "field 'dicePosition'", TextView.class);
        target.resultLeft = Utils.findRequiredViewAsType(source, R.id.resultLeft, "field 'resultLeft'", ImageView.class);
        target.resultRight = Utils.findRequiredViewAsType(source, R.id.resultRight, "field 'resultRight'", ImageView.class);
        target.seatNull = Utils.findRequiredViewAsType(source, R.id.seatNull, "field 'seatNull'", ImageView.class);
        target.imageViewNotShow = Utils.findRequiredViewAsType(source, R.id.imageViewNotShow, "field 'imageViewNotShow'", ImageView.class);
        target.textViewDicePlus = Utils.findRequiredViewAsType(source, R.id.textViewDicePlus, "field 'textViewDicePlus'", TextView.class);
        target.tvFlight = Utils.findRequiredViewAsType(source, R.id.tvFlight, "field 'tvFlight'", TextView.class);
        target.iVDiceFlee = Utils.findRequiredViewAsType(source, R.id.iVDiceFlee, "field 'iVDiceFlee'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomDiceResultAdapter.ResultHolder target = this.target;
        // Guards against a second unbind: the first call already cleared the target, so this
        // throws IllegalStateException instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added to the
        // constructor needs a matching line in this list.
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
