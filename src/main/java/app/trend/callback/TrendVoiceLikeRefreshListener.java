package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TrendVoiceLikeRefreshListener extends g_2 {
    public final TrendVoiceLikeActivity activity;

    public TrendVoiceLikeRefreshListener(TrendVoiceLikeActivity activity) {
        this.activity = activity;
    }

    /**
     * The two callbacks differ only in the flag given to fetchPage: a passes false, b passes true.
     */
    @Override
    public void a(j_2 refresh) {
        TrendVoiceLikeActivity.fetchPage(activity, false);
    }

    @Override
    public void b(j_2 refresh) {
        TrendVoiceLikeActivity.fetchPage(activity, true);
    }
}
