/*
 * Debounced click listener that passes each accepted click, with its view, to the activity's
 * `onFetchClicked` handler.
 */
package app.room.video.presenter;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VideoPubFetchClick extends DebouncingOnClickListener {
    public final RoomVideoPubActivity_ViewBinding binding;
    public final RoomVideoPubActivity activity;

    public VideoPubFetchClick(RoomVideoPubActivity_ViewBinding binding, RoomVideoPubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls `doClick` only for clicks it lets through, so fast repeated
     * taps reach the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onFetchClicked(view);
    }
}
