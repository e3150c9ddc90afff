package app.user.callback;

import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides call super, then UserRoomStatGiftActivity.loadDataFor. The a override passes
 * false; the b override passes true.
 */
public class UserRoomStatGiftRefreshListener extends g_2 {

    public final UserRoomStatGiftActivity activity;


    public UserRoomStatGiftRefreshListener(UserRoomStatGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        UserRoomStatGiftActivity.loadDataFor(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        UserRoomStatGiftActivity.loadDataFor(activity, true);
    }
}
