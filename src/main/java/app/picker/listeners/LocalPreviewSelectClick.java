/*
 * Select button handler for the local image preview. In toggled mode it hands over to the
 * activity's toggled-select handling; otherwise it selects the current image with a false flag.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class LocalPreviewSelectClick
        implements View.OnClickListener {

    public final PreviewImageFromLocalActivity activity;

    public LocalPreviewSelectClick(PreviewImageFromLocalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PreviewImageFromLocalActivity.isToggled(this.activity)) {
            PreviewImageFromLocalActivity.onToggledSelect(
                this.activity
            );
        }
        else {
            // The show button calls this same method with true; this path passes false.
            PreviewImageFromLocalActivity.selectImage(
                this.activity,
                false
            );
        }
    }

}
