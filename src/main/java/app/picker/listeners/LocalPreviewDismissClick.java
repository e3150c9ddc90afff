/*
 * Click handler for a button in an alert dialog shown over the local image preview. A click closes
 * that dialog and changes nothing else on the preview.
 */
package app.picker.listeners;

import android.view.View;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class LocalPreviewDismissClick
        implements View.OnClickListener {

    public final PreviewImageFromLocalActivity activity;
    public final EasyAlertDialog dialog;

    public LocalPreviewDismissClick(
            PreviewImageFromLocalActivity activity,
            EasyAlertDialog dialog
    ) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog is touched; the activity's state is not changed here.
        this.dialog.dismiss();
    }

}
