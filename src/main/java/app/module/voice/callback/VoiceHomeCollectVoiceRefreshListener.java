/*
 * Links SmartRefreshLayout gestures to VoiceHomeCollectVoiceFragment.loadFor. Pull-to-refresh
 * passes false and load-more passes true, so one loader serves both gestures, with only the
 * boolean telling them apart. Other events keep the base class's empty handlers.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectVoiceFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceHomeCollectVoiceRefreshListener extends SimpleMultiPurposeListener {
    public final VoiceHomeCollectVoiceFragment fragment;

    public VoiceHomeCollectVoiceRefreshListener(VoiceHomeCollectVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VoiceHomeCollectVoiceFragment.loadFor(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VoiceHomeCollectVoiceFragment.loadFor(fragment, true);
    }
}
