package app.music.listener;

import com.renverio.renverio.module.music.ui.MusicLocalFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class MusicLocalRefreshListener extends g_2 {

    public final MusicLocalFragment fragment;

    public MusicLocalRefreshListener(MusicLocalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the passed layout and reloads the fragment's local music on each call.
     */
    @Override
    public void a(j_2 refreshLayout) {
        fragment.loadLocalMusic();
    }
}
