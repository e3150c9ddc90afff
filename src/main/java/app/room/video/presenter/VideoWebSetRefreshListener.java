/*
 * Connects the refresh layout to page loading: a refresh calls `loadPage` with false, and a
 * load-more calls it with true, on the web set activity.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class VideoWebSetRefreshListener extends SimpleMultiPurposeListener {
    public final RoomVideoWebSetActivity activity;

    public VideoWebSetRefreshListener(RoomVideoWebSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        RoomVideoWebSetActivity.loadPage(this.activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The boolean is the only difference between the two paths, so `loadPage` alone decides
        // how a load-more differs from a refresh.
        RoomVideoWebSetActivity.loadPage(this.activity, true);
    }
}
