/*
 * Connects SmartRefreshLayout gestures to VoiceGroupDetailActivity: pull-to-refresh calls
 * reloadGroup, and load-more calls requestVoices with true. Every other SimpleMultiPurposeListener
 * event keeps the base class's empty handler, so only these two gestures trigger any loading.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceGroupDetailRefreshListener extends SimpleMultiPurposeListener {
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailRefreshListener(VoiceGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VoiceGroupDetailActivity.reloadGroup(activity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VoiceGroupDetailActivity.requestVoices(activity, true);
    }
}
