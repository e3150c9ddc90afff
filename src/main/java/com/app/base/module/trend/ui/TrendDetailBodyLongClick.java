/*
 * Hands each long press to the header view and returns its answer unchanged, so the header decides
 * whether the press is consumed.
 */
package com.app.base.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

/**
 * Forwards long presses on the llTrendContent view to onLongClick.
 */
public class TrendDetailBodyLongClick implements View.OnLongClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView target;

    public TrendDetailBodyLongClick(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true here means Android skips the normal click when the finger lifts.
        return target.onLongClick(view);
    }
}
