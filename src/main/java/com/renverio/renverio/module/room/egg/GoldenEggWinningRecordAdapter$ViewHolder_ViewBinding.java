/*
 * Fills the hammer text, time text and prize image fields of a
 * GoldenEggWinningRecordAdapter.ViewHolder from the item view by id. unbind nulls the three fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.egg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class GoldenEggWinningRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoldenEggWinningRecordAdapter.ViewHolder target;

    public GoldenEggWinningRecordAdapter$ViewHolder_ViewBinding(GoldenEggWinningRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws at bind time, and the message names the field.
        target.hammer = Utils.findRequiredViewAsType(source, R.id.tv_hammer, "field 'hammer'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
        target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoldenEggWinningRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.hammer = null;
        target.time = null;
        target.ivPrize = null;
    }
}
