/*
 * Links SmartRefreshLayout gestures to VoiceHomeCollectGroupFragment.loadFor. Pull-to-refresh
 * passes false and load-more passes true, so one loader serves both gestures, with only the
 * boolean telling them apart. Other events keep the base class's empty handlers.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectGroupFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceHomeCollectGroupRefreshListener extends SimpleMultiPurposeListener {
    public final VoiceHomeCollectGroupFragment fragment;

    public VoiceHomeCollectGroupRefreshListener(VoiceHomeCollectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VoiceHomeCollectGroupFragment.loadFor(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VoiceHomeCollectGroupFragment.loadFor(fragment, true);
    }
}
