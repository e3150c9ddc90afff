/*
 * Connects both gestures of the refresh layout to a single loader. Pull-down and pull-up both call
 * MusicRecommendFragment.loadMusic on the fragment.
 */
package app.music.listener;

import com.renverio.renverio.module.music.ui.MusicRecommendFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class MusicRecommendRefreshListener extends SimpleMultiPurposeListener {

    public final MusicRecommendFragment fragment;

    public MusicRecommendRefreshListener(MusicRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down passes false, and onLoadMore passes true, so the flag tells loadMusic which
        // gesture triggered it.
        MusicRecommendFragment.loadMusic(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MusicRecommendFragment.loadMusic(fragment, true);
    }
}
