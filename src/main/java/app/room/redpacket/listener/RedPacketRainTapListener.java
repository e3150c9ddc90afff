/*
 * Hands each debounced tap on a bound view to RoomRedPacketRainFragment.onViewClicked along with
 * the view. Several controls can therefore share one fragment handler.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RedPacketRainTapListener
        extends DebouncingOnClickListener {
    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RedPacketRainTapListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base suppresses repeats until its posted re-enable runs, so one call reaches
     * the fragment per burst.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
