/*
 * Handles one location fix for the trend list. It sends the latitude and longitude to the user
 * repository and keeps that subscription in the fragment's disposable bag. It then records the
 * current time through setLongValue and calls stopUpdates on the location helper.
 */
package app.trend.callback;

import android.location.Location;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

import app.location.LocationCallbackAdapter;
import app.location.LocationHelper;
import app.session.AppPrefs;
import app.user.data.UserRepository;

public class TrendLocationListener extends LocationCallbackAdapter {
    public final TrendListFragment fragment;

    public TrendLocationListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        TrendListFragment.getDisposableBag(this.fragment).add(UserRepository.instance().updateLocation(location.getLatitude(), location.getLongitude()).subscribe());
        AppPrefs.getInstance().setLongValue(System.currentTimeMillis());
        LocationHelper.getInstance().stopUpdates();
    }
}
