/*
 * A second debounced click listener bound to the room rank fragment. It also passes the clicked
 * view to RoomRankFragment.onViewClicked, where the fragment branches on that view.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankFragment;
import com.renverio.renverio.module.room.ui.RoomRankFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomRankFragmentClickActionAlt extends DebouncingOnClickListener {
    public final RoomRankFragment_ViewBinding binding;
    public final RoomRankFragment fragment;

    public RoomRankFragmentClickActionAlt(RoomRankFragment_ViewBinding target, RoomRankFragment source) {

        binding = target;
        this.fragment = source;
    }

    @Override
    public void doClick(View view) {
        // Clicks that the debounce base class filters out never get here.
        fragment.onViewClicked(view);
    }
}
