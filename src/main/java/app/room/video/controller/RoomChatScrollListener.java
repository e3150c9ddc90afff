/*
 * Tracks the chat list's scroll position for the room video screen and stores on each scroll how
 * far the last attached row sits from the list's padded bottom edge. The activity reads that gap
 * from its requestCode field.
 */
package app.room.video.controller;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

/**
 * 房间消息滚动监听
 */

public class RoomChatScrollListener extends RecyclerView.OnScrollListener {
    public final RoomVideoActivity activity;

    public RoomChatScrollListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // getChildCount counts the attached child views, not adapter items, so this is the
            // last row on screen; with no rows it is -1 and nothing is stored.
            int lastVisibleChildIndex = recyclerView.getChildCount() - 1;

            if (lastVisibleChildIndex >= 0) {
                // Gap between the last child and the list's padded bottom edge
                View lastVisibleChild = recyclerView.getChildAt(lastVisibleChildIndex);
                int childBottom = lastVisibleChild.getBottom();
                int padding = activity.mRvChat.getPaddingBottom();
                int rvBottom = activity.mRvChat.getHeight() - padding;
                // Example: a height of 800, bottom padding of 20 and a child bottom of 760 give
                // 780 - 760 = 20; a row that runs past the padded edge gives a negative value.
                int bottomOffset = rvBottom - childBottom;
                activity.requestCode = bottomOffset;
            }
        }
    }
}
