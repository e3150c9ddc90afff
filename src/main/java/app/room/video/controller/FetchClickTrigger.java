/*
 * Passes clicks from views of the room video screen to the activity's fetch handler, keeping the
 * view binding and activity supplied at construction.
 */
package app.room.video.controller;

import android.view.View;

import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FetchClickTrigger extends DebouncingOnClickListener {
    public final RoomVideoActivity_ViewBinding binding;
    public final RoomVideoActivity activity;

    public FetchClickTrigger(RoomVideoActivity_ViewBinding binding, RoomVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Called by the ButterKnife base class only for clicks that pass its debounce, and
        // forwards the clicked view directly.
        activity.onFetchClicked(view);
    }
}
