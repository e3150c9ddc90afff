package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * TrendDetailActivity
 */
public class DetailRefreshListener extends g_2 {

    /**
     * Both callbacks call super before doing their own work.
     */
    public final TrendDetailActivity activity;

    public DetailRefreshListener(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        // a(...) reloads the trend itself, while b(...) requests comments in load-more mode.
        TrendDetailActivity.refresh(activity);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        TrendDetailActivity.loadComments(activity, true);
    }
}
