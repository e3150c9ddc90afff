/*
 * Hands each debounced tap on a bound view to RoomRedPacketCommandFragment.onViewClicked with the
 * view. Several controls can therefore share one fragment handler.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommandFragmentTapListener
        extends DebouncingOnClickListener {
    public final RoomRedPacketCommandFragment_ViewBinding binding;
    public final RoomRedPacketCommandFragment fragment;

    public CommandFragmentTapListener(RoomRedPacketCommandFragment_ViewBinding binding, RoomRedPacketCommandFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base filters rapid repeats, so the fragment receives one call per burst of
     * taps.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
