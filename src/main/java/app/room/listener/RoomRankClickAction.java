/*
 * A ButterKnife debounced click listener for the room rank activity. Unlike the other click
 * actions, it calls onViewClicked with no arguments, so the activity cannot tell which view was
 * tapped.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankActivity;
import com.renverio.renverio.module.room.ui.RoomRankActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomRankClickAction extends DebouncingOnClickListener {
    public final RoomRankActivity_ViewBinding binding;
    public final RoomRankActivity activity;

    public RoomRankClickAction(RoomRankActivity_ViewBinding target, RoomRankActivity source) {

        binding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that the debounce base class lets through.
        activity.onViewClicked();
    }
}
