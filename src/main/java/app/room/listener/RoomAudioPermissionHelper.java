/*
 * Runs the record-audio runtime permission flow for RoomLiveFragment with PermissionsDispatcher
 * helpers. requestRecordAudio calls resetLayout at once if access is already held, otherwise shows
 * a rationale or asks the system with request code 8. The fragment must then pass its permission
 * result to onRecordAudioPermissionResult, which resets the layout on a grant or shows one of two
 * toasts.
 */
package app.room.listener;

import android.Manifest;
import android.content.Context;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class RoomAudioPermissionHelper {

    /**
     * A single-entry array shared by the first request, the retry after the rationale and both
     * rationale checks.
     */
    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    public static void requestRecordAudio(RoomLiveFragment fragment) {
        Context context = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(context, RECORD_AUDIO_PERMISSIONS)) {
            fragment.resetLayout();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            fragment.showPermissionRationale(new RecordAudioPermissionRequest(fragment));
        } else {
            fragment.requestPermissions(RECORD_AUDIO_PERMISSIONS, 8);
        }
    }

    public static void onRecordAudioPermissionResult(RoomLiveFragment fragment, int requestCode, int[] grantResults) {
        // Results with any other request code belong to other permission flows and are left alone.
        if (requestCode != 8) return;

        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.resetLayout();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            fragment.showUnsupportedToastAlt();
        } else {
            fragment.showUnsupportedToast();
        }
    }

    public static String[] getPermissions() {
        return RECORD_AUDIO_PERMISSIONS;
    }

    /**
     * Passed to the fragment's rationale UI: proceed asks the system again with code 8 and cancel
     * shows the unsupported toast.
     */
    private static final class RecordAudioPermissionRequest implements permissions.dispatcher.PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed fragment alive; once it has
         * been cleared, both methods do nothing.
         */
        public final WeakReference<RoomLiveFragment> fragmentRef;

        public RecordAudioPermissionRequest(RoomLiveFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            RoomLiveFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(RoomAudioPermissionHelper.getPermissions(), 8);
        }

        @Override
        public void cancel() {
            RoomLiveFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.showUnsupportedToast();
        }
    }
}
