/*
 * Passes every checked-state change of a bound CompoundButton to
 * RoomRedPacketRainFragment.onCheckChanged. It hands over the button but not isChecked.
 */
package app.room.redpacket.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainCheckListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Not debounced: this fires on each state change, including changes made in code through
     * setChecked. The fragment must read the new state from buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
