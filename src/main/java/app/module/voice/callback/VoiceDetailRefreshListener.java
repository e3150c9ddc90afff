/*
 * Routes the pull-to-refresh and load-more gestures of the comment list's refresh layout to static
 * helpers on VoiceDetailActivity. It holds no state besides the activity.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceDetailRefreshListener extends SimpleMultiPurposeListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailRefreshListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * onRefresh reloads via refreshComments, and onLoadMore calls loadComments with true. Neither calls super,
     * unlike VoiceGroupRefreshListener.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VoiceDetailActivity.refreshComments(activity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The true argument marks this as a load-more request rather than a reload.
        VoiceDetailActivity.loadComments(activity, true);
    }
}
