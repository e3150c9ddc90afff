/*
 * Refresh listener for the music dialog list: a pull-to-refresh calls loadPage(false) and a
 * pull-up load-more calls loadPage(true), so the flag tells the dialog which gesture started the
 * request.
 */
package app.user.ui.dialog.listener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class UserInfoMusicPlayListener extends SimpleMultiPurposeListener {
    public final UserInfoMusicDialog dialog;

    public UserInfoMusicPlayListener(UserInfoMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // The base calls run first in both handlers, then the dialog does the loading.
        dialog.loadPage(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        dialog.loadPage(true);
    }
}
