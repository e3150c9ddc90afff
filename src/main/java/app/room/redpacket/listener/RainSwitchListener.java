/*
 * Reports each checked-state change of a bound switch to RoomRedPacketRainFragment.onCheckChanged.
 * It passes the button rather than the new checked value.
 */
package app.room.redpacket.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainSwitchListener
        implements CompoundButton.OnCheckedChangeListener {
    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainSwitchListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * No debouncing applies here: Android invokes this for each change, including programmatic
     * setChecked. The fragment must query buttonView for the current state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
