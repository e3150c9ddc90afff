package app.music.listener;

import com.renverio.renverio.module.music.ui.MusicRecommendFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class MusicRecommendRefreshListener extends g_2 {

    public final MusicRecommendFragment fragment;

    public MusicRecommendRefreshListener(MusicRecommendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both callbacks load through the same method; a passes false and b passes true.
     */
    @Override
    public void a(j_2 refreshLayout) {
        MusicRecommendFragment.loadMusicForFragment(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        MusicRecommendFragment.loadMusicForFragment(fragment, true);
    }
}
