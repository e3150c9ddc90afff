package app.user.ui.dialog.listener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * The two refresh-layout callbacks differ only in the flag they pass to refreshPage: a passes
 * false and b passes true.
 */
public class UserInfoMusicPlayListener extends g_2 {
    public final UserInfoMusicDialog dialog;

    public UserInfoMusicPlayListener(UserInfoMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshlayout) {
        super.a(refreshlayout);
        UserInfoMusicDialog.refreshPage(dialog, false);
    }

    @Override
    public void b(j_2 refreshlayout) {
        super.b(refreshlayout);
        UserInfoMusicDialog.refreshPage(dialog, true);
    }
}
