package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankFragment;
import com.renverio.renverio.module.room.ui.RoomRankFragment_ViewBinding;

import e.a.b_2;

/**
 * Click handler that forwards the clicked view to RoomRankFragment.onViewClicked.
 */
public class RoomRankFragmentClickActionAlt extends b_2 {
    public final RoomRankFragment_ViewBinding binding;
    public final RoomRankFragment fragment;

    public RoomRankFragmentClickActionAlt(RoomRankFragment_ViewBinding target, RoomRankFragment source) {

        binding = target;
        this.fragment = source;
    }

    @Override
    public void a(View view) {
        fragment.onViewClicked(view);
    }
}
