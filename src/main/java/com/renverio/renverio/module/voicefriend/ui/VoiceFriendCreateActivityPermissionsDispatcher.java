/*
 * Routes the activity's record request by permission state: already granted, rationale needed, or
 * not yet asked. A granted permission calls checkAndStartRecording directly. A needed rationale
 * hands showRecordError a request object that can ask again or give up. Otherwise the system is
 * asked. The activity must pass its results to onRequestPermissionsResult, which acts only on
 * request code 17.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The record permission of the voice card screen: records at once when granted, else explains or
 * asks with request code 17.
 */
public final class VoiceFriendCreateActivityPermissionsDispatcher {
    /**
     * The only permission checked and requested.
     */
    public static final String[] recordPermissions = {
            Manifest.permission.RECORD_AUDIO
    };

    private VoiceFriendCreateActivityPermissionsDispatcher() {
    }

    public static void checkAndStartRecordingWithPermissionCheck(VoiceFriendCreateActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, recordPermissions)) {
            target.checkAndStartRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, recordPermissions)) {
            target.showRecordError(new RecordPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, recordPermissions, 17);
        }
    }

    public static void onRequestPermissionsResult(VoiceFriendCreateActivity target, int requestCode, int[] grantResults) {
        // Results for other requests are ignored.
        if (requestCode != 17) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.checkAndStartRecording();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, recordPermissions)) {
            target.showPermissionTip();
        } else {
            target.showErrorTip();
        }
    }

    private static final class RecordPermissionRequest implements PermissionRequest {
        /**
         * Held weakly, so once the activity is gone, proceed and cancel do nothing.
         */
        public final WeakReference<VoiceFriendCreateActivity> targetRef;

        public RecordPermissionRequest(VoiceFriendCreateActivity target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            VoiceFriendCreateActivity target = targetRef.get();
            if (target != null) {
                // Uses the same request code 17, so the answer comes back through
                // onRequestPermissionsResult above.
                ActivityCompat.requestPermissions(target, recordPermissions, 17);
            }
        }

        @Override
        public void cancel() {
            VoiceFriendCreateActivity target = targetRef.get();
            if (target != null) {
                target.showErrorTip();
            }
        }
    }
}
