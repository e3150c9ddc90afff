/*
 * Links SmartRefreshLayout gestures to VoiceListActivity.loadFor, with false for pull-to-refresh
 * and true for load-more. Each handler first calls SimpleMultiPurposeListener's empty base method,
 * then runs the shared loader, so the boolean alone tells the two cases apart.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceListRefreshListener extends SimpleMultiPurposeListener {
    public final VoiceListActivity activity;

    public VoiceListRefreshListener(VoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        VoiceListActivity.loadFor(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        VoiceListActivity.loadFor(activity, true);
    }
}
