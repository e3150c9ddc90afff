/*
 * Sends clicks on the bound views to the hot-topic header view. Its ButterKnife base class runs
 * doClick only when no other debounced click is still pending on the main thread.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView;
import com.renverio.renverio.module.trend.ui.TrendHotTopicHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays doClick(View) to the header view's onViewClicked and passes the view on unchanged.
 */
public class HotTopicHeaderClickListener extends DebouncingOnClickListener {
    public final TrendHotTopicHeaderView_ViewBinding binding;
    public final TrendHotTopicHeaderView headerView;

    public HotTopicHeaderClickListener(TrendHotTopicHeaderView_ViewBinding binding, TrendHotTopicHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }
    
    /**
     * Only the view is handed on, so the header must tell the tapped views apart by that argument
     * alone.
     */
    @Override
    public void doClick(View view) {
        this.headerView.onViewClicked(view);
    }
}
