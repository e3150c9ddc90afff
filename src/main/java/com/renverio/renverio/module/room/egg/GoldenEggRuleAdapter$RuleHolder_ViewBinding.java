/*
 * Fills the two text fields of a GoldenEggRuleAdapter.RuleHolder from its item view by id, and
 * unbind sets them back to null. A binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.egg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class GoldenEggRuleAdapter$RuleHolder_ViewBinding implements Unbinder {
    public GoldenEggRuleAdapter.RuleHolder target;

    public GoldenEggRuleAdapter$RuleHolder_ViewBinding(GoldenEggRuleAdapter.RuleHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view found is not a TextView.
        target.rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'rule'", TextView.class);
        target.ordinaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_hammer_price, "field 'ordinaryPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        GoldenEggRuleAdapter.RuleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.rule = null;
        target.ordinaryPrice = null;
    }
}
