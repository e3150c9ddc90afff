/*
 * Sends every checked-state change of a bound CompoundButton to
 * RoomRedPacketRainFragment.onCheckChanged. The button is passed on and the boolean is discarded.
 */
package app.room.redpacket.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainToggleListener
        implements CompoundButton.OnCheckedChangeListener {
    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainToggleListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Fires for each state change, including ones made through setChecked in code. The fragment
     * learns the new value only by reading buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
