/*
 * Gates voice recording on the comment screen behind the microphone permission.
 * requestAudioPermission starts recording at once when the permission is held, asks the activity
 * to show a rationale when the platform says one is due, and otherwise opens the system dialog
 * with request code 12. The activity must pass its permission result to onAudioPermissionResult to
 * finish that path. The rationale path gives the activity a request object whose proceed reopens
 * the dialog and whose cancel reports a denial.
 */
package app.trend.callback;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class CommentAudioPermissionHelper {

    public static final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO
    };

    public static String[] getAudioPermissions() {
        return audioPermissions;
    }

    public static void requestAudioPermission(TrendCommentActivity target) {
        // the cast selects the Context overload rather than the Activity one
        if (PermissionUtils.hasSelfPermissions((Context) target, audioPermissions)) {
            target.startRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, audioPermissions)) {
            target.showRationale(new CommentAudioPermissionRequest(target));
        } else {
            // Code 12 must match the case in onAudioPermissionResult and the one in proceed, or
            // the answer falls to the default branch and nothing happens.
            ActivityCompat.requestPermissions(target, audioPermissions, 12);
        }
    }

    public static void onAudioPermissionResult(TrendCommentActivity target, int requestCode,
                                        int[] grantResults) {
        // Any other request code is ignored, so results for other permission flows on the same
        // activity leave this helper untouched.
        switch (requestCode) {
            case 12:
                // A denial where no rationale is due is treated as permanent; a denial where one
                // is still due is treated as an ordinary refusal.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startRecording();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, audioPermissions)) {
                    // Permission has been permanently denied.
                    target.onRecordPermanentlyDenied();
                } else {
                    // Permission was denied by the user.
                    target.onRecordDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class CommentAudioPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a closed activity reachable; once it is
         * collected, proceed and cancel return without doing anything.
         */
        public final WeakReference<TrendCommentActivity> targetRef;

        public CommentAudioPermissionRequest(TrendCommentActivity target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            TrendCommentActivity target = targetRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getAudioPermissions(), 12);
        }

        @Override
        public void cancel() {
            TrendCommentActivity target = targetRef.get();
            if (target == null) {
                return;
            }
            target.onRecordDenied();
        }
    }
}
