/*
 * Routes a debounced tap on a bound view to RoomRedPacketRainFragment.onViewClicked. The tapped
 * view is passed so the fragment can decide by id what to do.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RedPacketRainClickListener
        extends DebouncingOnClickListener {
    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RedPacketRainClickListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * A tap that arrives before the debouncing base re-enables clicks is dropped, so the fragment
     * acts once per burst.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
