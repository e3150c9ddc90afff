package app.core.common.module.setting.ui;

import android.location.Location;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;

import app.location.LocationCallbackAdapter;
import app.location.LocationHelper;
import app.session.AppPrefs;
import app.user.data.UserRepository;

/**
 * Once location is allowed, the first fix is sent to the server, the time of the upload is kept,
 * and updates stop.
 */
public class LocationPermissionCallback extends LocationCallbackAdapter {
    public final SettingHarassmentActivity activity;

    public LocationPermissionCallback(SettingHarassmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.disposables.add(UserRepository.instance().updateLocation(location.getLatitude(), location.getLongitude()).subscribe());
        AppPrefs.getInstance().setLongValue(System.currentTimeMillis());
        LocationHelper.getInstance().stopUpdates();
    }
}
