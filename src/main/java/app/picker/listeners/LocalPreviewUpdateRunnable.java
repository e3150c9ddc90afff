/*
 * Deferred task that carries one image index, fixed when it is built, and asks the preview
 * activity to refresh its current image view for that index when it runs.
 */
package app.picker.listeners;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class LocalPreviewUpdateRunnable
        implements Runnable {

    public final PreviewImageFromLocalActivity activity;
    public final int index;

    public LocalPreviewUpdateRunnable(PreviewImageFromLocalActivity activity, int index) {
        super();
        this.activity = activity;
        // The index is captured at construction, so the refresh uses the value from when the task
        // was created.
        this.index = index;
    }

    @Override
    public void run() {
        this.activity.updateCurrentImageView(
            this.index
        );
    }

}
