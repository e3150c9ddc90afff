/*
 * Debounced click listener for the video room activity: each accepted click passes its view to
 * `onViewClicked`, which receives the view and can tell which was clicked.
 */
package app.room.video.presenter;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VideoPubViewClick7 extends DebouncingOnClickListener {
    public final RoomVideoPubActivity_ViewBinding binding;
    public final RoomVideoPubActivity activity;

    public VideoPubViewClick7(RoomVideoPubActivity_ViewBinding binding, RoomVideoPubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for clicks it lets through, so fast repeated taps
     * reach the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
