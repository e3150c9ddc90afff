/*
 * Click handler that calls the preview activity's selectImage with true, the variant used by this
 * show button, while the select button passes false.
 */
package app.picker.listeners;

import android.view.View;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class LocalPreviewShowClick
        implements View.OnClickListener {

    public final PreviewImageFromLocalActivity activity;

    public LocalPreviewShowClick(PreviewImageFromLocalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreviewImageFromLocalActivity.selectImage(
            this.activity,
            true
        );
    }

}
