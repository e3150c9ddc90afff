/*
 * Sends a debounced tap to RoomRedPacketDetailActivity.onViewClicked. That method takes no
 * argument, so every view bound to this listener triggers the same action.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DetailActivityClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketDetailActivity_ViewBinding binding;
    public final RoomRedPacketDetailActivity activity;

    public DetailActivityClickListener(RoomRedPacketDetailActivity_ViewBinding binding, RoomRedPacketDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps arriving before the debouncing base re-enables clicks are dropped, so the activity acts
     * once per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
