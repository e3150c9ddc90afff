/*
 * Fills the prize image, name, probability and background fields of a
 * GoldenEggRuleAdapter.ViewHolder from its item view by id. unbind nulls all four fields and may
 * run only once; a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.egg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class GoldenEggRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoldenEggRuleAdapter.ViewHolder target;

    public GoldenEggRuleAdapter$ViewHolder_ViewBinding(GoldenEggRuleAdapter.ViewHolder target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a mismatched type throws at bind time, with
        // the quoted field name in the message.
        target.mPrizeImg = Utils.findRequiredViewAsType(source, R.id.prize_img, "field 'mPrizeImg'", ImageView.class);
        target.mPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mPrizeName'", TextView.class);
        target.mProbability = Utils.findRequiredViewAsType(source, R.id.tv_probability, "field 'mProbability'", TextView.class);
        // Plain findRequiredView, so the background is kept as a bare View with no type check.
        target.mViewBg = Utils.findRequiredView(source, R.id.item_view_background, "field 'mViewBg'");
    }

    @Override
    public void unbind() {
        GoldenEggRuleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeat call fail the check above.
        this.target = null;

        target.mPrizeImg = null;
        target.mPrizeName = null;
        target.mProbability = null;
        target.mViewBg = null;
    }
}
