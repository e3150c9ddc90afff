/*
 * Closes VideoCaptureActivity with RESULT_OK when a capture succeeds. A photo is saved under a
 * generated file name and returned with EXTRA_DATA_IS_IMAGE set to true. A recording returns only
 * its path, so the caller can tell the two apart by whether that flag is present.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

import com.app.core.util.ActivityNavigator;
import app.widget.camera.listener.CaptureListener;
import app.widget.camera.util.CameraFileUtils;

public class VideoCaptureResultListener implements CaptureListener {
    public final VideoCaptureActivity activity;

    public VideoCaptureResultListener(VideoCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureSuccess(Bitmap bitmap) {
        String path = CameraFileUtils.createFileName(bitmap);
        ActivityNavigator.saveImage(VideoCaptureActivity.getActivityContext(activity), bitmap, path);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA_IS_IMAGE", true);
        intent.putExtra("EXTRA_DATA_FILE_NAME", path);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onRecordSuccess(String path, Bitmap bitmap) {
        // The recorded path is stored on the activity first and then read back for the extra; the
        // bitmap passed in is not returned.
        VideoCaptureActivity.setFileName(activity, path);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA_FILE_NAME", VideoCaptureActivity.getFileName(activity));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
