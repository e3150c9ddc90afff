/*
 * Reloads RoomRedPacketDetailActivity when the user pulls to refresh. Load-more and the other
 * callbacks keep SimpleMultiPurposeListener's behavior.
 */
package app.room.redpacket.listener;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class DetailActivityLoadListener extends SimpleMultiPurposeListener {

    public final RoomRedPacketDetailActivity activity;

    public DetailActivityLoadListener(RoomRedPacketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handling runs first, then the activity's static reload, which receives the
        // activity as an explicit argument.
        super.onRefresh(refreshLayout);
        RoomRedPacketDetailActivity.reload(activity);
    }
}
