/*
 * Gates recording on the RECORD_AUDIO runtime permission using PermissionsDispatcher helpers.
 * requestRecordPermission either starts recording at once, shows a rationale through showError
 * with a callback, or asks the system. The fragment must pass the system's answer to
 * onRequestPermissionsResult, which starts recording on a grant and otherwise shows a toast or the
 * network error. The rationale callback holds the fragment weakly, so a pending dialog does not
 * keep it alive.
 */
package app.solromex;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class SolroMexIdentifyRecordAudioPermission {
    public static final String[] RECORD_PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO"};

    public static String[] getPermissions() {
        return RECORD_PERMISSIONS;
    }

    public static void requestRecordPermission(SolroMexIdentifyFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), RECORD_PERMISSIONS)) {
            target.startRecordingCard();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_PERMISSIONS)) {
            target.showError(new PermissionCallback(target));
        } else {
            // Request code 11 must match the case in onRequestPermissionsResult, or the answer is
            // ignored; proceed reuses the same code.
            target.requestPermissions(RECORD_PERMISSIONS, 11);
        }
    }

    public static void onRequestPermissionsResult(SolroMexIdentifyFragment target, int requestCode, int[] grantResults) {
        // Other request codes fall through the switch untouched, so the fragment can route every
        // result here.
        switch (requestCode) {
            case 11:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startRecordingCard();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_PERMISSIONS)) {
                    target.showErrorToast();
                } else {
                    target.showNetworkError();
                }
                break;
        }
    }

    private static final class PermissionCallback implements PermissionRequest {
        public final WeakReference<SolroMexIdentifyFragment> fragmentRef;

        private PermissionCallback(SolroMexIdentifyFragment target) {
            this.fragmentRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SolroMexIdentifyFragment target = fragmentRef.get();
            // If the fragment has been collected, the user's choice is dropped without any effect.
            if (target == null) return;
            target.requestPermissions(SolroMexIdentifyRecordAudioPermission.getPermissions(), 11);
        }

        @Override
        public void cancel() {
            SolroMexIdentifyFragment target = fragmentRef.get();
            if (target == null) return;
            target.showErrorToast();
        }
    }
}
