/*
 * Pull-to-refresh hook for ChatFamilyFragment that reloads the fragment's data through loadData
 * each time the layout refreshes.
 */
package app.chat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.chat.ui.ChatFamilyFragment;

public class ChatFamilyRefreshListener
        extends SimpleMultiPurposeListener {
    public final ChatFamilyFragment fragment;

    public ChatFamilyRefreshListener(ChatFamilyFragment chatFamilyFragment) {
        fragment = chatFamilyFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base call runs before the reload, so SimpleMultiPurposeListener's own onRefresh
        // handling comes first.
        super.onRefresh(refreshLayout);
        fragment.loadData();
    }
}
