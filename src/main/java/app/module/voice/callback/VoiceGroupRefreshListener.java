/*
 * Hooks the refresh layout of VoiceGroupActivity to its static fetchGroups method, passing whether
 * the request is a load-more. The superclass handlers run before each fetch, and the listener
 * holds no state besides the activity.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceGroupActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceGroupRefreshListener extends SimpleMultiPurposeListener {

    public final VoiceGroupActivity activity;

    public VoiceGroupRefreshListener(VoiceGroupActivity activity){
        this.activity =activity;
    }

    /**
     * super runs first. Then onRefresh fetches groups with false and onLoadMore with true.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        VoiceGroupActivity.fetchGroups(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        VoiceGroupActivity.fetchGroups(activity, true);
    }

}
