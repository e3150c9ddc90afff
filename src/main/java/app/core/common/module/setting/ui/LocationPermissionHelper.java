/*
 * requestLocation picks one of three paths. A request sent to the system ends in
 * onRequestPermissionsResult, which the activity must forward for the result to be handled. The
 * rationale path hands the activity a LocationPermissionRequest: its proceed asks again under the
 * same code, and its cancel calls showSaveSuccess, the same call a denial with rationale leads to.
 */
package app.core.common.module.setting.ui;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Location permission flow of SettingHarassmentActivity, asked for when the user chooses to show
 * their position. Every request uses code 15 so onRequestPermissionsResult recognises its own
 * result.
 */
public final class LocationPermissionHelper {
    /**
     * Only fine location is asked for, and the checks below need every entry in this array
     * granted.
     */
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private static final int REQUEST_ID = 15;

    public static String[] getLocationPermissions() {
        return locationPermissions;
    }

    /**
     * Locates at once when the permission is held, shows the rationale when the system asks for
     * one, and requests it otherwise.
     */
    public static void requestLocation(SettingHarassmentActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.checkPermissionResult();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
            target.onRequestError(new LocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, REQUEST_ID);
        }
    }

    /**
     * A granted result locates at once. A denial where the system no longer offers a rationale, as
     * after the user chose not to be asked again, calls showSaveFailure. Any other denial calls
     * showSaveSuccess.
     */
    public static void onRequestPermissionsResult(SettingHarassmentActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_ID) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.checkPermissionResult();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
            target.showSaveFailure();
        } else {
            target.showSaveSuccess();
        }
    }

    private static final class LocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a closed activity alive; once the
         * activity is gone, proceed and cancel do nothing.
         */
        public final WeakReference<SettingHarassmentActivity> targetRef;

        public LocationPermissionRequest(SettingHarassmentActivity target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SettingHarassmentActivity target = targetRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getLocationPermissions(), REQUEST_ID);
        }

        @Override
        public void cancel() {
            SettingHarassmentActivity target = targetRef.get();
            if (target == null) {
                return;
            }
            target.showSaveSuccess();
        }
    }
}
