/*
 * Ties the comment activity's refresh layout to loadComments. The refresh gesture and the
 * load-more gesture each start a load and differ only in the boolean passed.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendCommentRefreshListener extends SimpleMultiPurposeListener {
    public final TrendCommentActivity activity;

    public TrendCommentRefreshListener(TrendCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // onRefresh loads with false and onLoadMore loads with true, each after the base class has run.
        TrendCommentActivity.loadComments(this.activity, false);
    }

    /**
     * Neither method finishes the layout's indicator, so it stays active until something else
     * calls finishRefresh or finishLoadMore.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        TrendCommentActivity.loadComments(this.activity, true);
    }
}
