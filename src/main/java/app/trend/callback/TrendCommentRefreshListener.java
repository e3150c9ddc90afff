package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class TrendCommentRefreshListener extends SimpleMultiPurposeListener {
    public final TrendCommentActivity activity;

    public TrendCommentRefreshListener(TrendCommentActivity paramTrendCommentActivity) {
        this.activity = paramTrendCommentActivity;
    }

    @Override
    public void onRefresh(RefreshLayout paramRefreshLayout) {
        super.onRefresh(paramRefreshLayout);
        // a() loads with false and b() loads with true, each after the base class has run.
        TrendCommentActivity.loadComments(this.activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout paramRefreshLayout) {
        super.onLoadMore(paramRefreshLayout);
        TrendCommentActivity.loadComments(this.activity, true);
    }
}
