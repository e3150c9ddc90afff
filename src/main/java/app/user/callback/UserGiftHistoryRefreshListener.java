package app.user.callback;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides go straight to UserGiftHistoryFragment.refresh without calling super. The a
 * override passes false; the b override passes true.
 */
public class UserGiftHistoryRefreshListener extends g_2 {

    public final UserGiftHistoryFragment fragment;

    public UserGiftHistoryRefreshListener(UserGiftHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        UserGiftHistoryFragment.refresh(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        UserGiftHistoryFragment.refresh(fragment, true);
    }
}
