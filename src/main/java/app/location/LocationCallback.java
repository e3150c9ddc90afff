package app.location;

import android.location.Location;
import android.os.Bundle;

/**
 * 定位回调
 */
public interface LocationCallback {

  /**
   * 第一次定位到位置
   *
   * @param location 位置
   */
  void onLocationFound(Location location);

  /**
   * 位置变化
   *
   * @param location 位置
   */
  void onLocationChanged(Location location);

  /**
   * Provider状态改变
   *
   * @param provider String
   * @param status   int
   * @param extras   Bundle
   */
  void onStatusChanged(String provider, int status, Bundle extras);
}
