/*
 * Location callback that reports the first fix it receives. The fix's latitude and longitude go to
 * UserRepository, the current time is stored through AppPrefs.setLongValue, and location updates
 * are then stopped.
 */
package app.session;

import android.location.Location;

import app.location.LocationCallbackAdapter;
import app.location.LocationHelper;
import app.user.data.UserRepository;

/**
 * 位置回调
 */
public class LocationUpdateListener extends LocationCallbackAdapter {

    public final SessionManager session;

    public LocationUpdateListener(SessionManager session) {
        this.session = session;
    }

    @Override
    public void onLocationChanged(Location location) {
        UserRepository.instance()
                .updateLocation(location.getLatitude(), location.getLongitude())
                .subscribe();
        AppPrefs.getInstance().setLongValue(System.currentTimeMillis());
        // Stopping here means each start of location updates reports at most one fix through this
        // listener.
        LocationHelper.getInstance().stopUpdates();
    }
}
