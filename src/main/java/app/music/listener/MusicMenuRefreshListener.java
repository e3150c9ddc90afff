/*
 * Reloads the music menu fragment's data on each pull-to-refresh gesture, leaving every other
 * refresh callback as an empty default.
 */
package app.music.listener;

import com.renverio.renverio.module.music.ui.MusicMenuFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class MusicMenuRefreshListener extends SimpleMultiPurposeListener {

    public final MusicMenuFragment fragment;

    public MusicMenuRefreshListener(MusicMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
