package app.widget.camera.listener;

import android.graphics.Bitmap;

/**
 * Told what the camera view captured: a picture, or a video with its first frame.
 */
public interface CaptureListener {

    void onCaptureSuccess(Bitmap bitmap);

    void onRecordSuccess(String path, Bitmap bitmap);
}
