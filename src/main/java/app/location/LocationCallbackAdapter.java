/*
 * Base for callbacks that only need location changes: first-fix and status events do nothing
 * unless a subclass overrides them.
 */
package app.location;

import android.location.Location;
import android.os.Bundle;

/**
 * 定位回调的适配器,将部分接口方法实现为空
 */
public abstract class LocationCallbackAdapter implements LocationCallback {

    @Override
    public void onLocationFound(Location location) {
        // nothing
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // nothing
    }
}
