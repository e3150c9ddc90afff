/*
 * Starts and stops network-provider location updates and relays their events to one
 * LocationCallback, keeping all state in static fields shared by every caller. init must set the
 * Context before isLocationEnabled or startLocation run. startLocation stores the callback,
 * fetches the manager and registers a LocationForwarder; stopUpdates unregisters it and clears the
 * callback. The forwarder looks the callback up on each event, so events after stopUpdates are
 * dropped.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

/**
 * 定位帮助类
 */
public class LocationHelper {

  public static volatile LocationHelper instance;
  public static Context context;
  public static LocationManager locationManager;
  public static LocationForwarder listener;
  public static LocationCallback callback;

  /**
   * Double-checked locking; volatile makes the instance built inside the lock visible to other
   * threads.
   */
  public static LocationHelper getInstance() {
    if (instance == null) {
      synchronized (LocationHelper.class) {
        if (instance == null) {
          instance = new LocationHelper();
        }
      }
    }
    return instance;
  }

  public static void init(Context appContext) {
    context = appContext;
  }

  /**
   * 判断定位是否开启
   *
   * @return true/false
   */
  public static boolean isLocationEnabled() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // True if either provider is on, though startLocation only uses the network provider: with
    // only GPS on, this passes and startLocation returns 4.
    return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  /**
   * 停止定位
   */
  @SuppressLint("MissingPermission")
  public void stopUpdates() {
    // Each step is null-guarded, so calling it when nothing was started only clears the callback.
    if (null != locationManager) {
      if (null != listener) {
        locationManager.removeUpdates(listener);
        listener = null;
      }
      locationManager = null;
    }
    callback = null;
  }

  /**
   * 开始定位
   *
   * @param callback 回调
   * @return 状态码
   */
  public int startLocation(LocationCallback callback) {
    // Defaults: an update at most every 2000 ms and after at least 20 meters of movement.
    return startLocation(2 * 1000, 20, callback);
  }

  /**
   * 开始定位
   *
   * @param minTime          minTime
   * @param minDistance      minDistance
   * @param locationCallback 回调
   * @return 状态码
   */
  @SuppressLint("MissingPermission")
  public int startLocation(long minTime, long minDistance, LocationCallback locationCallback) {
    // Return codes: 0 started, 1 null callback, 3 no LocationManager, 2 both providers off, 4
    // network provider not among the enabled providers matching createCriteria().
    if (null == locationCallback) {
      return 1;
    }
    // Stored before the checks below, so returning 2, 3 or 4 still leaves this callback in place.
    callback = locationCallback;
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (null == locationManager) {
      return 3;
    }
    if (!isLocationEnabled()) {
      return 2;
    }

    List<String> providers = locationManager.getProviders(createCriteria(), true);
    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
      // A cached fix, if any, goes to onLocationFound at once, before updates are requested.
      Location lastKnowLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      if (null != lastKnowLocation && null != callback) {
        callback.onLocationFound(lastKnowLocation);
      }
      if (listener == null) {
        listener = new LocationForwarder();
      }
      locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, listener);
    } else {
      return 4;
    }

    return 0;
  }

  public static LocationCallback getCallback() {
    return callback;
  }

  public static Criteria createCriteria() {
    Criteria criteria = new Criteria();
    //设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
    //设置是否要求速度
    criteria.setSpeedRequired(false);
    // 设置是否允许运营商收费
    criteria.setCostAllowed(false);
    //设置是否需要方位信息
    criteria.setBearingRequired(false);
    //设置是否需要海拔信息
    criteria.setAltitudeRequired(false);
    // 设置对电源的需求
    criteria.setPowerRequirement(Criteria.POWER_LOW);
    return criteria;
  }

  /**
   * Provider enable and disable events reach the callback as onStatusChanged with status 10 and 11
   * and null extras.
   */
  private static class LocationForwarder implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
      if (null != getCallback()) {
        getCallback().onLocationChanged(location);
      }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
      if (null != getCallback()) {
        getCallback().onStatusChanged(provider, status, extras);
      }
    }

    @Override
    public void onProviderEnabled(String provider) {
      if (null != getCallback()) {
        getCallback().onStatusChanged(provider, 10, null);
      }
    }

    @Override
    public void onProviderDisabled(String provider) {
      if (null != getCallback()) {
        getCallback().onStatusChanged(provider, 11, null);
      }
    }
  }
}
