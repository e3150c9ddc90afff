/*
 * Forwards each checked-state change of a bound option button to
 * RoomRedPacketRainFragment.onCheckChanged. Only the button is passed, so the fragment identifies
 * it by id.
 */
package app.room.redpacket.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainOptionListener
        implements CompoundButton.OnCheckedChangeListener {
    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainOptionListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called on every state change, whether from a user tap or from setChecked in code. isChecked
     * is dropped, so the fragment reads the state itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
