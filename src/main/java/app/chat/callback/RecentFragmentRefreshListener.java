/*
 * Connects pull-to-refresh on the recent contacts screen to a full reload of the list; of the
 * multi-purpose listener's callbacks, only onRefresh is overridden.
 */
package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class RecentFragmentRefreshListener extends SimpleMultiPurposeListener {

    public final ChatRecentFragment fragment;

    public RecentFragmentRefreshListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ChatRecentFragment.loadRecentList(fragment);
    }
}
