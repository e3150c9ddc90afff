package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendMessageActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TrendMessageRefreshListener extends g_2 {
    public final TrendMessageActivity activity;

    public TrendMessageRefreshListener(TrendMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * The two callbacks differ only in the flag given to loadMessages: a passes false, b passes
     * true.
     */
    @Override
    public void a(j_2 refresh) {
        TrendMessageActivity.loadMessages(activity, false);
    }

    @Override
    public void b(j_2 refresh) {
        TrendMessageActivity.loadMessages(activity, true);
    }
}
