/*
 * Starts loading the next friend-list page when a downward scroll brings the last visible row to a
 * fixed distance from the end. It remembers the triggering position in the fragment so each
 * position requests a page at most once in a row.
 */
package app.chat.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

/**
 * 滑动监听：处理分页加载
 */
public class FriendListScrollListener extends RecyclerView.OnScrollListener {

    public final ChatFriendFragment fragment;

    public FriendListScrollListener(ChatFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward or horizontal-only scrolls (dy of zero or less) never trigger loading.
        if (dy> 0) {
            int lastVisibleItemPos = ChatFriendFragment.getLayoutManager(fragment).findLastVisibleItemPosition();
            // Fires only when the position equals getItemCount() minus 5. Example: 45 from getItemCount() triggers at
            // position 40.
            if (lastVisibleItemPos == ChatFriendFragment.getLayoutManager(fragment).getItemCount() - 5) {
                // The fragment's total-count slot holds the last triggering position. Example:
                // position 40 stores 40, and further scroll events at 40 are skipped until more
                // data moves the trigger point.
                if (ChatFriendFragment.getTotalCount(fragment) != lastVisibleItemPos) {
                    ChatFriendFragment.setTotalCount(fragment, lastVisibleItemPos);
                    ChatFriendFragment.requestPage(fragment, true);
                }
            }
        }
    }
}
