/*
 * Gates audio recording on the RECORD_AUDIO permission. requestRecordAudio starts recording at
 * once when the permission is held. When the system asks for an explanation, it passes a rationale
 * request to the activity; otherwise it asks the system directly. onPermissionResult handles the
 * answer for request code 22. The rationale request holds the activity weakly and acts only while
 * it is still alive.
 */
package app.module.voice.callback;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class RecordAudioPermissionHelper {
    public static final String[] recordAudioPermissions = new String[]{"android.permission.RECORD_AUDIO"};

    public static String[] getRecordAudioPermissions() {
        return recordAudioPermissions;
    }

    public static void requestRecordAudio(VoiceRecordActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, recordAudioPermissions)) {
            target.startRecordingToFile();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, recordAudioPermissions)) {
            // The activity decides when to call proceed() or cancel() on this request; the null
            // argument selects the marker-tagged constructor.
            target.onRecordFailure(new PermissionRationaleRequest(target, null));
        } else {
            // Code 22 must match the check in onPermissionResult, or the answer is ignored.
            ActivityCompat.requestPermissions(target, recordAudioPermissions, 22);
        }
    }

    public static void onPermissionResult(VoiceRecordActivity target, int requestCode, int[] grantResults) {
        if (requestCode == 22) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startRecordingToFile();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, recordAudioPermissions)) {
                target.showPlayError();
            } else {
                target.showRecordError();
            }
        }

    }

    private static final class PermissionRationaleRequest implements PermissionRequest {
        /**
         * Weak, so a pending prompt does not keep a finished activity in memory.
         */
        public final WeakReference<VoiceRecordActivity> activityRef;

        public PermissionRationaleRequest(VoiceRecordActivity target, NoOpMarker marker) {
            this(target);
        }

        @Override
        public void proceed() {
            VoiceRecordActivity target = this.activityRef.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, RecordAudioPermissionHelper.getRecordAudioPermissions(), 22);
            }

        }

        @Override
        public void cancel() {
            VoiceRecordActivity target = this.activityRef.get();
            if (target != null) {
                target.showRecordError();
            }

        }

        public PermissionRationaleRequest(VoiceRecordActivity target) {
            this.activityRef = new WeakReference<>(target);
        }
    }
}
