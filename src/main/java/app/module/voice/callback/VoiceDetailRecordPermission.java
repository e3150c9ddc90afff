/*
 * Runs the RECORD_AUDIO permission flow for VoiceDetailActivity. requestRecordAudio starts
 * recording at once when the permission is held, and otherwise asks for it, possibly after a
 * rationale. The activity must pass its permission results to onRecordPermissionResult, which
 * reacts only to request code 20, the code both request paths use. RecordPermissionRequest is the
 * object the rationale UI calls to continue or give up.
 */
package app.module.voice.callback;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class VoiceDetailRecordPermission {
    /**
     * This is the only permission checked and requested anywhere in this class, and
     * getAudioPermissions returns this same array.
     */
    public static final String[] audioPermissions = { "android.permission.RECORD_AUDIO" };

    public static String[] getAudioPermissions(){
        return audioPermissions;
    }
    /**
     * If the permission is granted, recording starts. If PermissionUtils.shouldShowRequestPermissionRationale(activity, ...) is true, a rationale
     * is shown first. Otherwise the system is asked with code 20.
     */
    public static void requestRecordAudio(VoiceDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, audioPermissions)) {
            activity.startRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
            // 在此处向用户展示权限申请理由
            activity.showPermissionRationale(new RecordPermissionRequest(activity));
        } else {
            // 直接向系统申请权限
            ActivityCompat.requestPermissions(activity, audioPermissions, 20);
        }
    }

    public static void onRecordPermissionResult(VoiceDetailActivity activity, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so codes the activity uses elsewhere
        // pass through unaffected.
        if (requestCode == 20) {
            // If granted, recording starts. If denied and no rationale can be shown, the denial is
            // treated as permanent and the user is sent to settings. Any other denial is reported
            // through onRecordPermissionDenied.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // 申请成功
                activity.startRecording();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, audioPermissions)) {
                // 用户选择了拒绝且不再询问
                activity.showPermissionSettings();
            } else {
                // 权限被拒绝
                activity.onRecordPermissionDenied();
            }
        }
    }

    /**
     * Holds the activity only weakly, so a pending rationale does not keep it alive. If the
     * activity has been collected, proceed and cancel both do nothing.
     */
    private static final class RecordPermissionRequest implements PermissionRequest {
        public final WeakReference<VoiceDetailActivity> activityRef;

        public RecordPermissionRequest(VoiceDetailActivity activity) {
            this.activityRef = new WeakReference<VoiceDetailActivity>(activity);
        }

        @Override
        public void cancel() {
            VoiceDetailActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onRecordPermissionDenied();
        }

        @Override
        public void proceed() {
            VoiceDetailActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, VoiceDetailRecordPermission.getAudioPermissions(), 20);
        }
    }

}
