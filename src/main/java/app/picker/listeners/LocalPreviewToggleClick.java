/*
 * Flips the preview activity's toggled flag on each click, then tells the activity the new value.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class LocalPreviewToggleClick
        implements View.OnClickListener {

    public final PreviewImageFromLocalActivity activity;

    public LocalPreviewToggleClick(PreviewImageFromLocalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreviewImageFromLocalActivity.setToggled(
            this.activity,
            !PreviewImageFromLocalActivity.isToggled(this.activity)
        );

        // The flag is read again after it is set, so the new value is passed on. For example, a
        // flag that was false arrives here as true.
        PreviewImageFromLocalActivity.onToggleChanged(
            this.activity,
            PreviewImageFromLocalActivity.isToggled(this.activity)
        );
    }

}
