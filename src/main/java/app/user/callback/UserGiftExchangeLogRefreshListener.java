package app.user.callback;

import com.renverio.renverio.module.user.ui.UserGiftExchangeLogActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides call super, then UserGiftExchangeLogActivity.startLoad. The a override passes
 * false; the b override passes true.
 */
public class UserGiftExchangeLogRefreshListener extends g_2 {

    public final UserGiftExchangeLogActivity activity;

    public UserGiftExchangeLogRefreshListener(UserGiftExchangeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserGiftExchangeLogActivity.startLoad(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserGiftExchangeLogActivity.startLoad(activity, true);
    }
}
