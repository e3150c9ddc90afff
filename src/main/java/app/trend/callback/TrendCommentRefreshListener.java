package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TrendCommentRefreshListener extends g_2 {
    public final TrendCommentActivity activity;

    public TrendCommentRefreshListener(TrendCommentActivity paramTrendCommentActivity) {
        this.activity = paramTrendCommentActivity;
    }

    @Override
    public void a(j_2 paramRefreshLayout) {
        super.a(paramRefreshLayout);
        // a() loads with false and b() loads with true, each after the base class has run.
        TrendCommentActivity.loadComments(this.activity, false);
    }

    @Override
    public void b(j_2 paramRefreshLayout) {
        super.b(paramRefreshLayout);
        TrendCommentActivity.loadComments(this.activity, true);
    }
}
