/*
 * Debounced click listener for the video room web activity: each accepted click passes its view to
 * that activity's `onViewClicked` handler.
 */
package app.room.video.presenter;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VideoPubWebViewClick extends DebouncingOnClickListener {
    public final RoomVideoPubWebActivity_ViewBinding binding;
    public final RoomVideoPubWebActivity activity;

    public VideoPubWebViewClick(RoomVideoPubWebActivity_ViewBinding binding, RoomVideoPubWebActivity activity) {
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
