package com.app.base.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView;
import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutTopic1 view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class TrendHotTopicClick1 extends DebouncingOnClickListener {

    public final TrendHotTopicHeaderView_ViewBinding binding;
    public final TrendHotTopicHeaderView target;

    public TrendHotTopicClick1(TrendHotTopicHeaderView_ViewBinding binding, TrendHotTopicHeaderView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
