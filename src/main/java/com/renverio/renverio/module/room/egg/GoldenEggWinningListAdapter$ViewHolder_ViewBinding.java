/*
 * Fills the six view fields of a GoldenEggWinningListAdapter.ViewHolder from the item view by id:
 * rank, avatar, name, score, prize icon and time. unbind nulls all six and works once, throwing
 * IllegalStateException if the binding was already cleared.
 */
package com.renverio.renverio.module.room.egg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class GoldenEggWinningListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoldenEggWinningListAdapter.ViewHolder target;

    public GoldenEggWinningListAdapter$ViewHolder_ViewBinding(GoldenEggWinningListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws when the id is missing from the row layout or the
        // view has another type, and the quoted text names the field in that error.
        target.rank = Utils.findRequiredViewAsType(source, R.id.tv_winning_rank, "field 'rank'", TextView.class);
        // The avatar and name views must be the app's VipHeadView and VipTextView types, or the
        // lookup throws at bind time.
        target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head_view, "field 'vipHeadView'", VipHeadView.class);
        target.vipTextView = Utils.findRequiredViewAsType(source, R.id.vip_text_view, "field 'vipTextView'", VipTextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.tv_egg_score, "field 'score'", TextView.class);
        target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_winning_datetime, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        GoldenEggWinningListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind fail the check above instead of
        // touching the holder again.
        this.target = null;

        target.rank = null;
        target.vipHeadView = null;
        target.vipTextView = null;
        target.score = null;
        target.ivPrize = null;
        target.time = null;
    }
}
