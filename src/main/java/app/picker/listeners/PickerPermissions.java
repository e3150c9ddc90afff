/*
 * Runs runtime permission checks for the image picker. A camera or write-storage request either
 * reports an immediate grant, shows a rationale whose callback can ask again or back out, or asks
 * the system directly. The system's answers come back through onRequestPermissionsResult, which
 * the activity must forward; that method routes them by request code to grant or refusal handlers
 * on the activity. The rationale callbacks hold the activity weakly and do nothing once it is
 * gone.
 */
package app.picker.listeners;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class PickerPermissions {

    /**
     * These arrays are used for both the check and the request. The getters return these same
     * instances, so a caller that changes them changes what every later request asks for.
     */
    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Handed to the activity's rationale UI. proceed asks for the camera permission again under
     * code 6, and cancel ends the flow through onPermissionDeniedFinish.
     */
    private static final class CameraPermissionCallback
            implements PermissionRequest {

        /**
         * A weak reference keeps a rationale dialog that outlives the activity from holding it in
         * memory; once the reference is cleared, both methods do nothing.
         */
        public final WeakReference<PickImageActivity> activityRef;

        public CameraPermissionCallback(PickImageActivity activity) {
            this.activityRef = new WeakReference<>(
                activity
            );
        }

        @Override
        public void cancel() {
            PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onPermissionDeniedFinish();
        }

        @Override
        public void proceed() {
            PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            // The code must stay 6 so the answer lands in the camera case of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                activity,
                PickerPermissions.getCameraPermissions(),
                6
            );
        }

    }

    /**
     * Same pattern for storage, except that cancel calls onStoragePermissionNeverAsk and proceed
     * uses code 7.
     */
    private static final class StoragePermissionCallback
            implements PermissionRequest {

        public final WeakReference<PickImageActivity> activityRef;

        public StoragePermissionCallback(PickImageActivity activity) {
            this.activityRef = new WeakReference<>(
                activity
            );
        }

        @Override
        public void cancel() {
            PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStoragePermissionNeverAsk();
        }

        @Override
        public void proceed() {
            PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            // Code 7 sends the answer to the storage case of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                activity,
                PickerPermissions.getStoragePermissions(),
                7
            );
        }

    }

    public static String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Three outcomes: onCameraPermissionGranted directly, a rationale whose callback can re-request, or a direct
     * request whose answer arrives through onRequestPermissionsResult.
     */
    public static void requestCamera(final PickImageActivity activity) {
        // If every listed permission is already held, the grant handler runs at once and no system
        // dialog appears.
        if (PermissionUtils.hasSelfPermissions((Context) activity, cameraPermissions)) {
            activity.onCameraPermissionGranted();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
            activity.showPermissionRationale(
                new CameraPermissionCallback(activity)
            );
        }
        else {
            ActivityCompat.requestPermissions(
                activity,
                cameraPermissions,
                6
            );
        }
    }

    /**
     * Mirror of requestCamera for write storage: an immediate grant calls
     * onStoragePermissionGranted, the rationale goes through the storage callback, and the direct
     * request uses code 7.
     */
    public static void requestStorage(final PickImageActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.onStoragePermissionGranted();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStoragePermissionRationale(
               new StoragePermissionCallback(activity)
            );
        }
        else {
            ActivityCompat.requestPermissions(
                activity,
                storagePermissions,
                7
            );
        }
    }

    /**
     * Results for any code other than 6 or 7 are ignored. verifyPermissions counts the request as
     * granted only if every entry in results is granted, so an empty array counts as refused.
     */
    public static void onRequestPermissionsResult(
            PickImageActivity activity,
            int requestCode,
            int[] results
    ) {
        // 6: camera request, 7: storage request
        switch (requestCode) {
            case 6: {
                if (PermissionUtils.verifyPermissions(results)) {
                    activity.onCameraPermissionGranted();
                }
                else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                    activity.onPermissionRejectedFinish();
                }
                else {
                    activity.onPermissionDeniedFinish();
                }

                break;
            }

            case 7: {
                if (PermissionUtils.verifyPermissions(results)) {
                    activity.onStoragePermissionGranted();
                }
                else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.onStoragePermissionDenied();
                }
                else {
                    activity.onStoragePermissionNeverAsk();
                }

                break;
            }
        }
    }

}
