/*
 * Binds a chat-friend fragment's views: the constructor looks up four views by ID in the inflated
 * layout and stores them in the fragment's fields, and unbind later clears those fields. Each
 * lookup is a required one, so a layout missing any of these IDs fails during binding, not on
 * first use.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class ChatFriendFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings have already been
     * cleared.
     */
    public ChatFriendFragment target;

    public ChatFriendFragment_ViewBinding(ChatFriendFragment chatFriendFragment, View view) {
        this.target = chatFriendFragment;
        chatFriendFragment.mRvFriend = Utils.findRequiredViewAsType(view, R.id.rv_friend, "field 'mRvFriend'", RecyclerView.class);
        // The empty view is stored as a plain View with no cast, so any view type may carry this
        // ID.
        chatFriendFragment.mEmptyView = Utils.findRequiredView(view, R.id.empty_view, "field 'mEmptyView'");
        chatFriendFragment.mTvFriendCount = Utils.findRequiredViewAsType(view, R.id.tv_friend_count, "field 'mTvFriendCount'", TextView.class);
        chatFriendFragment.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChatFriendFragment chatFriendFragment = this.target;
        // Only the first call does any clearing; a second call finds target null and throws.
        if (chatFriendFragment != null) {
            this.target = null;
            chatFriendFragment.mRvFriend = null;
            chatFriendFragment.mEmptyView = null;
            chatFriendFragment.mTvFriendCount = null;
            chatFriendFragment.mRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
