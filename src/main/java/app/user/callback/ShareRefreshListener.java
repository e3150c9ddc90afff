package app.user.callback;

import com.renverio.renverio.module.user.ui.UserShareActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class ShareRefreshListener extends g_2 {
    public final UserShareActivity activity;

    public ShareRefreshListener(UserShareActivity activity) {
        this.activity = activity;
    }

    /**
     * The two overrides differ only in the flag given to loadDataFor: false from a, true from b.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserShareActivity.loadDataFor(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserShareActivity.loadDataFor(activity, true);
    }
}
