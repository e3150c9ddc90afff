/*
 * Handles close and refresh events from the live room's topic view. Closing may refresh the room
 * info first, and refreshing redraws the dice float.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomTopicView;

import app.util.ViewUtils;

public class RoomTopicCallback implements RoomTopicView.TopicListener {
    public final RoomLiveFragment fragment;

    public RoomTopicCallback(RoomLiveFragment roomLiveFragment) {

        this.fragment = roomLiveFragment;
    }

    @Override
    public void onClose() {
        // Room info is refreshed only when the live has started or the fragment reports that a
        // refresh is needed. The topic view is hidden in every case.
        if (RoomLiveFragment.isLiveStarted(this.fragment) || RoomLiveFragment.isRoomRefreshNeeded(this.fragment)) {
            RoomLiveFragment.refreshRoomInfo(this.fragment);
        }
        ViewUtils.hide(fragment.mTopicView);
    }

    @Override
    public void onRefresh() {
        RoomLiveFragment.refreshDiceFloat(this.fragment);
    }
}
