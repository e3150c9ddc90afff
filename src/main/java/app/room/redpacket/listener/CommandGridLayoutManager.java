/*
 * A GridLayoutManager for RoomRedPacketCommandFragment whose grid cannot be scrolled vertically.
 */
package app.room.redpacket.listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;

public class CommandGridLayoutManager extends GridLayoutManager {
    public final RoomRedPacketCommandFragment fragment;

    public CommandGridLayoutManager(RoomRedPacketCommandFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    /**
     * Returning false stops the RecyclerView from scrolling vertically, so rows beyond the
     * available height cannot be brought into view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
