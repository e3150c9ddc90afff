package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomTopicView;

import app.util.ViewUtils;

/**
 * Handles close and refresh events from the topic view, but closing may refresh the fragment's
 * footer and refreshing redraws its header.
 */
public class RoomTopicCallbackAlt implements RoomTopicView.TopicListener {
    public final RoomLiveFragment fragment;

    public RoomTopicCallbackAlt(RoomLiveFragment roomLiveFragment) {

        this.fragment = roomLiveFragment;
    }

    @Override
    public void onClose() {
        // The footer is refreshed only when the live has started or a room refresh is flagged. The
        // topic view is hidden either way.
        if (RoomLiveFragment.isLiveStarted(this.fragment) || RoomLiveFragment.isRoomRefreshNeeded(this.fragment)) {
            RoomLiveFragment.refreshFooter(this.fragment);
        }
        ViewUtils.hide(fragment.mTopicView);
    }

    @Override
    public void onRefresh() {
        RoomLiveFragment.refreshHeader(this.fragment);
    }
}
