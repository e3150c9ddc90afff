/*
 * Prefetches the next page of rooms while the user scrolls down the list. It stores the position
 * that last triggered a load in the fragment, so the same position does not trigger twice in a
 * row.
 */
package app.room.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.ui.RoomListFragment;

public class RoomListScrollListener extends RecyclerView.OnScrollListener {

    public final RoomListFragment fragment;

    public RoomListScrollListener(RoomListFragment roomListFragment) {

        this.fragment = roomListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // For example, with 40 items the trigger position is 35. The first downward scroll event
        // there loads and stores 35, and later events at 35 do nothing until another position
        // triggers a load.
        int lastVisibleItemPosition;
        // load more once, when scrolling down reaches 5 items before the end
        if (dy > 0 && (lastVisibleItemPosition = RoomListFragment.getLayoutManager(fragment).findLastVisibleItemPosition()) == RoomListFragment.getLayoutManager(fragment).getItemCount() - 5 && RoomListFragment.getScrollY(fragment) != lastVisibleItemPosition) {
            // The position is saved before loading, so the guard is already in place for the
            // scroll events that follow.
            RoomListFragment.setScrollY(fragment, lastVisibleItemPosition);
            RoomListFragment.loadFromFragment(fragment, true);
        }
    }
}
