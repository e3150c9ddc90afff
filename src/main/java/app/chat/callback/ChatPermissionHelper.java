/*
 * Runs the permission chain that must pass before voice recording starts. Storage is checked
 * first, and once it is held the activity's checkAudioPermission is called; audio, once held,
 * leads to startRecording. Each request either goes ahead at once, shows a rationale through the
 * activity with a callback object, or asks the system, using request code 3 for storage and 2 for
 * audio. The activity must pass its permission results to onPermissionsResult, where those codes
 * send a grant or denial on to the right next step or tip.
 */
package app.chat.callback;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class ChatPermissionHelper {

    /**
     * Each array holds a single permission and is used both for the check and for the system
     * request, so the grant results match it entry for entry.
     */
    public static final String[] audioPermissions = new String[]{"android.permission.RECORD_AUDIO"};

    public static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static String[] getAudioPermissions() {
        return audioPermissions;
    }

    public static void requestStoragePermission(ChatBaseActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.checkAudioPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.requestStorageRationale(new StoragePermissionCallback(activity));
        } else {
            // Request code 3 is picked up by the case 3 branch of onPermissionsResult.
            ActivityCompat.requestPermissions(activity, storagePermissions, 3);
        }
    }

    public static void requestAudioPermission(ChatBaseActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, audioPermissions)) {
            activity.startRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
            // The audio rationale goes through the activity's requestStoragePermission, given a
            // callback that requests audio with code 2 if the user proceeds.
            activity.requestStoragePermission(new AudioPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, audioPermissions, 2);
        }
    }

    /**
     * Request codes other than 2 and 3 fall through the switch with no effect. On denial, the tip
     * that is shown depends on whether the system would still offer a rationale, which on Android
     * is false once the user has chosen not to be asked again.
     */
    public static void onPermissionsResult(ChatBaseActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startRecording();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
                    activity.showRecordPermissionTip();
                } else {
                    activity.showAudioPermissionTip();
                }
                break;
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkAudioPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.showStorageDeniedTip();
                } else {
                    activity.showStorageDeniedFileTip();
                }
                break;
        }
    }

    /**
     * Holds the activity only weakly so a pending rationale does not keep a closed activity in
     * memory; if the activity has been collected, both proceed and cancel return without doing
     * anything.
     */
    private static final class StoragePermissionCallback implements PermissionRequest {
        public final WeakReference<ChatBaseActivity> activityRef;

        public StoragePermissionCallback(ChatBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), 3);
        }

        @Override
        public void cancel() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showStorageDeniedFileTip();
        }
    }

    /**
     * Works like the storage callback, but it requests audio with code 2 and on cancel shows the
     * audio permission tip.
     */
    private static final class AudioPermissionCallback implements PermissionRequest {
        public final WeakReference<ChatBaseActivity> activityRef;

        public AudioPermissionCallback(ChatBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getAudioPermissions(), 2);
        }

        @Override
        public void cancel() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showAudioPermissionTip();
        }
    }
}
