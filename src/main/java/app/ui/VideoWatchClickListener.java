/*
 * Debounced click handler that passes the click to VideoWatchActivity.onViewClicked. The base
 * class ignores clicks that arrive in quick succession, so double taps run the handler once.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.other.ui.VideoWatchActivity;
import com.renverio.renverio.module.other.ui.VideoWatchActivity_ViewBinding;

public class VideoWatchClickListener extends DebouncingOnClickListener {
    public final VideoWatchActivity_ViewBinding binding;
    public final VideoWatchActivity activity;

    public VideoWatchClickListener(VideoWatchActivity_ViewBinding binding, VideoWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
