/*
 * Runs the audio-recording permission flow for the diary publish screen on PermissionsDispatcher
 * helpers. requestRecordPermission starts recording, shows a rationale with a callback, or asks
 * the system under request code 4. The system's answer has to be passed to
 * onRequestPermissionsResult, which acts only on that code.
 */
package app.diary.listeners;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class CouplingDiaryPublishPermissions {
    /**
     * RECORD_AUDIO is the only permission; every check and request below uses this one array.
     */
    public static final String[] permissions = { "android.permission.RECORD_AUDIO" };

    private static final class PermissionRequestCallback implements PermissionRequest {
        /**
         * Held weakly, so if the activity has been collected, proceed and cancel return without
         * doing anything.
         */
        public final WeakReference<CouplingDiaryPublishActivity> activityRef;

        /**
         * The marker argument is ignored; this overload just delegates to the one-argument
         * constructor.
         */
        public PermissionRequestCallback(CouplingDiaryPublishActivity activity, ConstructorMarker marker) {
            this(activity);
        }

        public PermissionRequestCallback(CouplingDiaryPublishActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            CouplingDiaryPublishActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses the same request code 4 as the direct request, so the answer reaches the same
            // branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, CouplingDiaryPublishPermissions.getPermissions(), 4);
        }

        @Override
        public void cancel() {
            CouplingDiaryPublishActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale is handled like a denial.
            activity.onPermissionDenied();
        }
    }

    public static String[] getPermissions() {
        return permissions;
    }

    public static void requestRecordPermission(CouplingDiaryPublishActivity activity) {
        // The checks run in order: a granted permission starts recording at once, and a rationale
        // is shown only when the system asks for one; otherwise the system dialog is shown
        // directly.
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.startRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showPermissionRationale(new PermissionRequestCallback(activity, null));
        } else {
            ActivityCompat.requestPermissions(activity, CouplingDiaryPublishPermissions.permissions, 4);
        }
    }

    public static void onRequestPermissionsResult(CouplingDiaryPublishActivity activity, int requestCode,
                                           int[] grantResults) {
        // Results with any other request code are left alone.
        if (requestCode == 4) {
            // verifyPermissions succeeds only when every entry in grantResults is a grant.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startRecording();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.showPermissionSettingsDialog();
            } else {
                activity.onPermissionDenied();
            }
        }
    }
}
