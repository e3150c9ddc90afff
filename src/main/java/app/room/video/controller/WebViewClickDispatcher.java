/*
 * Dispatches clicks on bound views of the room video web screen to that activity's view click
 * handler, keeping the web binding and activity it was built with.
 */
package app.room.video.controller;

import android.view.View;

import com.renverio.renverio.module.room.video.RoomVideoWebActivity;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WebViewClickDispatcher extends DebouncingOnClickListener {
    public final RoomVideoWebActivity_ViewBinding binding;
    public final RoomVideoWebActivity activity;

    public WebViewClickDispatcher(RoomVideoWebActivity_ViewBinding binding, RoomVideoWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Called only for clicks that pass the ButterKnife debounce in the base class, and the
        // clicked view goes through unchanged.
        activity.onViewClicked(view);
    }
}
