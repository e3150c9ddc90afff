/*
 * Gates the trend list's location refresh behind the fine location permission.
 * requestLocationPermission calls checkLocationAndRefresh when the permission is held, shows the
 * fragment's rationale when one is due, and otherwise requests with code 14 through the fragment.
 * The fragment must pass its permission result to onLocationPermissionResult, which reruns the
 * refresh on a grant or shows a tip on a denial.
 */
package app.trend.callback;

import android.Manifest;
import android.content.Context;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class LocationPermissionHelper {

  public static final String[] locationPermissions = {
    Manifest.permission.ACCESS_FINE_LOCATION,
  };

  public static String[] getLocationPermissions() {
    return locationPermissions;
  }

  public static void requestLocationPermission(TrendListFragment target) {
    // the cast selects the Context overload rather than the Activity one
    if (PermissionUtils.hasSelfPermissions((Context) target.requireActivity(), locationPermissions)) {
      target.checkLocationAndRefresh();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
      target.showLocationRationale(new LocationPermissionRequest(target));
    } else {
      // Requesting through the fragment rather than ActivityCompat sends the answer to the
      // fragment's own result callback, where code 14 is expected.
      target.requestPermissions(locationPermissions, 14);
    }
  }

  public static void onLocationPermissionResult(TrendListFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case 14:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkLocationAndRefresh();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
          target.showFailureTip();
        } else {
          target.showSuccessTip();
        }
        break;
      default:
        break;
    }
  }

  private static final class LocationPermissionRequest
      implements PermissionRequest {
    /**
     * Weak so a pending rationale cannot keep the fragment reachable; a collected fragment makes
     * proceed and cancel return at once.
     */
    public final WeakReference<TrendListFragment> targetRef;

    public LocationPermissionRequest(TrendListFragment target) {
      this.targetRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      TrendListFragment target = targetRef.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(getLocationPermissions(), 14);
    }

    @Override
    public void cancel() {
      TrendListFragment target = targetRef.get();
      if (target == null) {
        return;
      }
      target.showSuccessTip();
    }
  }
}
