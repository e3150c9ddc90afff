/*
 * Reloads the local music fragment's data when the user pulls the refresh layout down. The other
 * callbacks keep SimpleMultiPurposeListener's empty defaults.
 */
package app.music.listener;

import com.renverio.renverio.module.music.ui.MusicLocalFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class MusicLocalRefreshListener extends SimpleMultiPurposeListener {

    public final MusicLocalFragment fragment;

    public MusicLocalRefreshListener(MusicLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
