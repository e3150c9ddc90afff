/*
 * Routes a debounced tap on a bound view to RoomRedPacketCommandFragment.onViewClicked. The tapped
 * view is passed along so the fragment can branch on which control was pressed.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommandFragmentClickListener
        extends DebouncingOnClickListener {
    public final RoomRedPacketCommandFragment_ViewBinding binding;
    public final RoomRedPacketCommandFragment fragment;

    public CommandFragmentClickListener(RoomRedPacketCommandFragment_ViewBinding binding, RoomRedPacketCommandFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only when the debouncing base accepts the click, so a second tap before its posted
     * re-enable runs is dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
