package com.app.base.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvCommentSort view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class TrendDetailCommentSortClick extends DebouncingOnClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView target;

    public TrendDetailCommentSortClick(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
