/*
 * Permission flow for voice comments: startRecord records, hands the activity a request object for
 * its rationale prompt, or asks the system. The activity must pass its permission results to
 * onRequestPermissionsResult, which is the only place the system path finishes.
 */
package app.trend.callback;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The record permission for a voice comment on the trend detail screen: records at once when
 * granted, else explains or asks with request code 13, whose answer comes back through
 * onRequestPermissionsResult.
 */
public final class DetailRecordHelper {
    /**
     * The only permission checked, explained and requested; every step uses the same array, so
     * checks and requests agree.
     */
    public static final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO
    };

    private DetailRecordHelper() {
    }

    public static void startRecord(TrendDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, audioPermissions)) {
            target.startVoiceRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, audioPermissions)) {
            target.showRecordRationale(new DetailRecordRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, audioPermissions, 13);
        }
    }

    /**
     * Results with any other request code are ignored. A grant starts recording; a denial with no
     * rationale to show counts as never-ask-again, otherwise as a plain denial.
     */
    public static void onRequestPermissionsResult(TrendDetailActivity target, int requestCode, int[] grantResults) {
        if (requestCode != 13) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.startVoiceRecording();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, audioPermissions)) {
            target.onRecordPermissionNeverAsk();
        } else {
            target.onRecordPermissionDenied();
        }
    }

    private static final class DetailRecordRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale prompt does not keep a closed activity alive;
         * proceed and cancel do nothing once it is gone.
         */
        public final WeakReference<TrendDetailActivity> targetRef;

        public DetailRecordRequest(TrendDetailActivity target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            TrendDetailActivity target = targetRef.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, audioPermissions, 13);
            }
        }

        @Override
        public void cancel() {
            TrendDetailActivity target = targetRef.get();
            if (target != null) {
                target.onRecordPermissionDenied();
            }
        }
    }
}
