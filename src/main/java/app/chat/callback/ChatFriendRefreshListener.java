/*
 * Connects ChatFriendFragment's refresh layout to its page requests. Pull-to-refresh and load-more
 * both call the fragment's static requestPage and differ only in the flag passed.
 */
package app.chat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

public class ChatFriendRefreshListener
        extends SimpleMultiPurposeListener {
    public final ChatFriendFragment fragment;

    public ChatFriendRefreshListener(ChatFriendFragment chatFriendFragment) {
        fragment = chatFriendFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Pull-to-refresh passes false; load-more below passes true. The base call runs first in
        // both cases.
        ChatFriendFragment.requestPage(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Passing true is the only thing that sets this request apart from the refresh one.
        ChatFriendFragment.requestPage(fragment, true);
    }
}
