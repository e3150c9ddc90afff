/*
 * Reports each newly selected page of the live room pager to the activity through its static
 * notifyPageSelected hook. Scrolling and state callbacks keep the empty defaults of
 * SimpleOnPageChangeListener.
 */
package app.room.listener;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.room.ui.RoomLiveActivity;

public class RoomLivePageListener extends ViewPager.SimpleOnPageChangeListener {
    public final RoomLiveActivity activity;

    public RoomLivePageListener(RoomLiveActivity roomLiveActivity) {

        this.activity = roomLiveActivity;
    }

    @Override
    public void onPageSelected(int position) {
        RoomLiveActivity.notifyPageSelected(this.activity, position);
    }
}
