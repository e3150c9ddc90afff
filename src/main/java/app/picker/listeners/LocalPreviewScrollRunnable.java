/*
 * Deferred task that moves the local preview pager to the last image in the activity's list.
 */
package app.picker.listeners;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class LocalPreviewScrollRunnable
        implements Runnable {

    public final PreviewImageFromLocalActivity activity;

    public LocalPreviewScrollRunnable(PreviewImageFromLocalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // The index is size minus one, so with an empty list it is -1 and no real page is
        // targeted.
        this.activity.viewPager.setCurrentItem(
            PreviewImageFromLocalActivity.getImageList(this.activity).size() - 1
        );
    }

}
