/*
 * Forwards a debounced tap to RoomRedPacketActivity.onViewClicked. No view is passed, so every
 * view using this listener triggers the same single action.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RedPacketActivityClickListener
        extends DebouncingOnClickListener {
    public final RoomRedPacketActivity_ViewBinding binding;
    public final RoomRedPacketActivity activity;

    public RedPacketActivityClickListener(RoomRedPacketActivity_ViewBinding binding, RoomRedPacketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base drops taps that land before its posted re-enable runs, so a double tap
     * reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
