/*
 * Runtime permission flow for VideoCaptureActivity: camera uses request code 18 and audio
 * recording uses 19. Each request method calls the activity's next step at once if the permission
 * is already granted. If the system says to show a rationale, the activity gets a
 * PermissionRequest; otherwise the system is asked directly. handlePermissionResult takes the
 * answer under the same codes. Both request classes hold the activity through a weak reference, so
 * a pending rationale does not keep a destroyed activity in memory.
 */
package app.ui;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class VideoCapturePermissions {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    public static void handlePermissionResult(VideoCaptureActivity activity, int requestCode, int[] grantResults) {
        // Code 18 must match the one used by requestCameraPermission and
        // CameraPermissionRequest.proceed; results under any other code are ignored.
        if (requestCode == 18) {
            // Proceeds only when every requested permission was granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.showPermissionDialog();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                activity.showSaveFailedAndExit();
            } else {
                // A plain denial reports the failure but leaves the activity open.
                activity.showSaveFailed();
            }
        } else if (requestCode == 19) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // With audio granted, the activity sets itself up; a denial is split the same way
                // as for the camera.
                activity.initialize();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                activity.showFailureAndExit();
            } else {
                activity.showNoPermission();
            }
        }
    }

    public static void requestCameraPermission(VideoCaptureActivity activity) {
        // Already granted, so no system dialog is needed.
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.showPermissionDialog();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            // The activity explains why the permission is needed and can later ask again through
            // proceed or give up through cancel.
            activity.onSaveDenied(new CameraPermissionRequest(activity));
        } else {
            // This is the first request, so the system dialog shows, and its answer is delivered
            // under code 18.
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 18);
        }
    }

    public static void requestAudioPermission(VideoCaptureActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.initialize();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.onRecordDenied(new AudioPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, 19);
        }
    }

    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static String[] getAudioPermissions() {
        return RECORD_AUDIO_PERMISSIONS;
    }

    private static final class CameraPermissionRequest implements PermissionRequest {
        public final WeakReference<VideoCaptureActivity> activityRef;

        public CameraPermissionRequest(VideoCaptureActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            VideoCaptureActivity activity = activityRef.get();
            // The activity has already been collected, so the request is dropped without doing
            // anything.
            if (activity == null) {
                return;
            }
            // Asks again under the same code, so handlePermissionResult handles the answer like a
            // first request.
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 18);
        }

        @Override
        public void cancel() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Cancelling the rationale reports the failure without exiting, unlike a denial that
            // cannot be asked again.
            activity.showSaveFailed();
        }
    }

    private static final class AudioPermissionRequest implements PermissionRequest {
        public final WeakReference<VideoCaptureActivity> activityRef;

        public AudioPermissionRequest(VideoCaptureActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getAudioPermissions(), 19);
        }

        @Override
        public void cancel() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Cancelling the audio rationale shows the no-permission message and leaves the
            // activity open.
            activity.showNoPermission();
        }
    }
}
