/*
 * Links SmartRefreshLayout gestures to VoiceHomeCreatedFragment.loadFor. Pull-to-refresh passes
 * false and load-more passes true, so a single loader serves both gestures, with only the boolean
 * telling them apart.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceHomeCreatedFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VoiceHomeCreatedRefreshListener extends SimpleMultiPurposeListener {
    public final VoiceHomeCreatedFragment fragment;

    public VoiceHomeCreatedRefreshListener(VoiceHomeCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VoiceHomeCreatedFragment.loadFor(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VoiceHomeCreatedFragment.loadFor(fragment, true);
    }
}
