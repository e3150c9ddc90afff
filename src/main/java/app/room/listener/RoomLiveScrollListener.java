/*
 * Records in RoomLiveFragment whether a RecyclerView is being dragged and when scrolling last
 * stopped.
 */
package app.room.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class RoomLiveScrollListener extends RecyclerView.OnScrollListener {
    public final RoomLiveFragment fragment;

    public RoomLiveScrollListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When scrolling settles to idle, the flag is cleared and the time stamped only if
            // isOwnerSeat holds; otherwise the flag stays true.
            if (RoomLiveFragment.isOwnerSeat(fragment)) {
                RoomLiveFragment.setScrolling(fragment, false);
                RoomLiveFragment.setLastScrollTime(fragment, System.currentTimeMillis());
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Dragging sets the flag, while the settling state matches neither branch and changes
            // nothing.
            RoomLiveFragment.setScrolling(fragment, true);
        }
    }
}
