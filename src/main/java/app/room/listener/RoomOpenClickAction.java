/*
 * A ButterKnife debounced click listener for the room-open screen. It hands the clicked view to
 * RoomOpenActivity.onViewClicked so the activity can tell which control was tapped.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomOpenActivity;
import com.renverio.renverio.module.room.ui.RoomOpenActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomOpenClickAction extends DebouncingOnClickListener {
    public final RoomOpenActivity_ViewBinding binding;
    public final RoomOpenActivity activity;

    public RoomOpenClickAction(RoomOpenActivity_ViewBinding target, RoomOpenActivity source) {

        binding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through.
        activity.onViewClicked(view);
    }
}
