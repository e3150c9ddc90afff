/*
 * Runs the runtime permission flow for the call screen, using request code 1 for audio and 0 for
 * camera. Each request method continues at once if the permission is already held. Otherwise it
 * shows the activity's rationale with a callback when the system asks for one, or asks the system
 * directly. onPermissionsResult then chooses the next step from the result. Granted audio, whether
 * checked or returned, goes to the activity's requestPermissions(), and granted camera goes to
 * initPage().
 */
package app.chat.callback;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class AvChatPermissions {
    public static final String[] CAMERAPERMISSIONS = new String[]{"android.permission.CAMERA"};
    public static final String[] audioPermissions = new String[]{"android.permission.RECORD_AUDIO"};

    public static final String[] getAudioPermissions() {
        return audioPermissions;
    }

    public static final String[] getCameraPermissions() {
        return CAMERAPERMISSIONS;
    }

    /**
     * The activity is expected to pass its permission result here. Request codes other than 0 and
     * 1 fall through both branches and are ignored.
     */
    public static final void onPermissionsResult(ChatAvchatActivity chatAvchatActivity, int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            // An empty grantResults, which Android delivers when the request is interrupted, fails
            // this check and falls into one of the denied branches.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                chatAvchatActivity.initPage();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(chatAvchatActivity, CAMERAPERMISSIONS)) {
                chatAvchatActivity.showPeerCancelled();
            } else {
                chatAvchatActivity.showPeerUnavailable();
            }
        } else if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                chatAvchatActivity.requestPermissions();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(chatAvchatActivity, audioPermissions)) {
                chatAvchatActivity.showPeerRejected();
            } else {
                chatAvchatActivity.showPeerBusy();
            }
        }
    }

    public static final void requestAudioPermission(ChatAvchatActivity chatAvchatActivity) {
        Context context = (Context) chatAvchatActivity;
        String[] permissions = audioPermissions;
        if (PermissionUtils.hasSelfPermissions(context, permissions)) {
            chatAvchatActivity.requestPermissions();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(chatAvchatActivity, permissions)) {
            // The activity shows the rationale, and proceeding from it asks the system again with
            // code 1.
            chatAvchatActivity.showAudioRationale(new AudioRationaleCallback(chatAvchatActivity, null));
        } else {
            // This request code must match the one onPermissionsResult checks for audio.
            ActivityCompat.requestPermissions(chatAvchatActivity, permissions, 1);
        }
    }

    public static final void requestCameraPermission(ChatAvchatActivity chatAvchatActivity) {
        Context context = (Context) chatAvchatActivity;
        String[] permissions = CAMERAPERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(context, permissions)) {
            chatAvchatActivity.initPage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(chatAvchatActivity, permissions)) {
            chatAvchatActivity.showCameraRationale(new CameraRationaleCallback(chatAvchatActivity, null));
        } else {
            // Code 0 routes the result to the camera branch of onPermissionsResult.
            ActivityCompat.requestPermissions(chatAvchatActivity, permissions, 0);
        }
    }

    /**
     * Rationale callback for audio. It holds the activity weakly, so proceed and cancel do nothing
     * once the activity has been collected.
     */
    private static final class AudioRationaleCallback implements PermissionRequest {
        public final WeakReference<ChatAvchatActivity> activityRef;

        public AudioRationaleCallback(ChatAvchatActivity chatAvchatActivity) {
            this.activityRef = new WeakReference<>(chatAvchatActivity);
        }

        /**
         * The marker argument is ignored, and callers pass null; it only provides a second
         * constructor that delegates to the first.
         */
        public AudioRationaleCallback(ChatAvchatActivity chatAvchatActivity, ConstructorMarker constructorMarker) {
            this(chatAvchatActivity);
        }

        @Override
        public void proceed() {
            ChatAvchatActivity chatAvchatActivity = this.activityRef.get();
            if (chatAvchatActivity != null) {
                ActivityCompat.requestPermissions(chatAvchatActivity, AvChatPermissions.getAudioPermissions(), 1);
            }
        }

        @Override
        public void cancel() {
            ChatAvchatActivity chatAvchatActivity = this.activityRef.get();
            if (chatAvchatActivity != null) {
                chatAvchatActivity.showPeerBusy();
            }
        }
    }

    /**
     * Camera counterpart of AudioRationaleCallback: it asks again with code 0 and calls
     * showPeerUnavailable on cancel.
     */
    private static final class CameraRationaleCallback implements PermissionRequest {
        public final WeakReference<ChatAvchatActivity> activityRef;

        public CameraRationaleCallback(ChatAvchatActivity chatAvchatActivity) {
            this.activityRef = new WeakReference<>(chatAvchatActivity);
        }

        public CameraRationaleCallback(ChatAvchatActivity chatAvchatActivity, ConstructorMarker constructorMarker) {
            this(chatAvchatActivity);
        }

        @Override
        public void proceed() {
            ChatAvchatActivity chatAvchatActivity = this.activityRef.get();
            if (chatAvchatActivity != null) {
                ActivityCompat.requestPermissions(chatAvchatActivity, AvChatPermissions.getCameraPermissions(), 0);
            }
        }

        @Override
        public void cancel() {
            ChatAvchatActivity chatAvchatActivity = this.activityRef.get();
            if (chatAvchatActivity != null) {
                chatAvchatActivity.showPeerUnavailable();
            }
        }
    }
}
