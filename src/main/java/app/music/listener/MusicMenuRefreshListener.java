package app.music.listener;

import com.renverio.renverio.module.music.ui.MusicMenuFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class MusicMenuRefreshListener extends g_2 {

    public final MusicMenuFragment fragment;

    public MusicMenuRefreshListener(MusicMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the passed layout and reloads the fragment's menus on each call.
     */
    @Override
    public void a(j_2 refreshLayout) {
        fragment.loadMenus();
    }
}
