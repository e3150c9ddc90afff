package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendNewUserActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class TrendNewUserRefreshListener extends g_2 {
    public final TrendNewUserActivity activity;

    public TrendNewUserRefreshListener(TrendNewUserActivity activity) {
        this.activity = activity;
    }

    /**
     * Each callback runs the base behaviour first, then requestData: a passes false, b passes
     * true.
     */
    @Override
    public void a(j_2 refresh) {
        super.a(refresh);
        TrendNewUserActivity.requestData(activity, false);
    }

    @Override
    public void b(j_2 refresh) {
        super.b(refresh);
        TrendNewUserActivity.requestData(activity, true);
    }
}
