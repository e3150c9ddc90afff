/*
 * Turns camera capture callbacks into toasts on VideoCaptureActivity: a please-wait prompt while
 * capture is busy, and a message when editing the video fails.
 */
package app.ui;

import app.util.ResourceUtils;
import app.widget.camera.listener.CaptureErrorListener;

import com.renverio.renverio.R;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

public class VideoCaptureListener implements CaptureErrorListener {
    public final VideoCaptureActivity activity;

    public VideoCaptureListener(VideoCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrompt() {
        activity.showToast(ResourceUtils.getString(R.string.please_wait));
    }

    @Override
    public void onError() {
        activity.showToastRes(R.string.edit_video_failed);
    }
}
