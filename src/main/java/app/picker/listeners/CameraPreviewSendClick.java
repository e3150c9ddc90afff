/*
 * Send handler for the camera preview. It puts the captured image into the result intent format
 * the local preview uses, adds a send flag, and finishes with a result the caller receives through
 * onActivityResult.
 */
package app.picker.listeners;

import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromCameraActivity;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

import java.util.ArrayList;

public class CameraPreviewSendClick
        implements View.OnClickListener {

    public final PreviewImageFromCameraActivity activity;

    public CameraPreviewSendClick(PreviewImageFromCameraActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> pathList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();

        // Each list gets exactly one entry: the path list takes the image file's path and the name
        // list takes the activity's file path string.
        pathList.add(
            PreviewImageFromCameraActivity.getImageFile(this.activity).getPath()
        );
        nameList.add(
            PreviewImageFromCameraActivity.getFilePath(this.activity)
        );

        AttachmentStore.delete(
            PreviewImageFromCameraActivity.getFilePath(this.activity)
        );

        // false is the third argument to the same intent builder the local preview uses, so the
        // caller can read both result kinds the same way.
        Intent intent = PreviewImageFromLocalActivity.initPreviewImageIntent(pathList,nameList, false);

        intent.setClass(
            this.activity,
            this.activity.getIntent().getClass()
        );
        // RESULT_SEND tells the receiving code to send the image right away.
        intent.putExtra("RESULT_SEND", true);

        // -1 is Activity.RESULT_OK.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

}
