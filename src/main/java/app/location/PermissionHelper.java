package app.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.toast.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 权限与系统设置帮助类
 */
public class PermissionHelper {
  private static final int REQUEST_RECORD_AUDIO = 1001;

  /**
   * Opens the system's location source settings, where location can be switched on.
   */
  public static void openLocationSettings(Context context) {
    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Opens this app's details page in the system settings, where its permissions are granted.
   */
  public static void openAppSettings(Context context) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void openPermissionSettings(Context context) {
    openAppSettings(context);
  }

  /**
   * The city of the coordinates, from the platform geocoder; null when none is found.
   */
  public static String getCity(Context context, double latitude, double longitude) {
    try {
      List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
      if (addresses != null && !addresses.isEmpty()) {
        return addresses.get(0).getLocality();
      }
    } catch (IOException | IllegalArgumentException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Asks for the record permission when it is not granted yet; the answer comes back to the
   * activity's onRequestPermissionsResult.
   */
  public static void checkRecordAudio(Activity activity) {
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    }
  }

  /**
   * A refused record permission is told to the user; other request codes are not this
   * helper's.
   */
  public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
    if (requestCode != REQUEST_RECORD_AUDIO) {
      return;
    }
    if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
      ToastUtils.show("请打开录音权限");
    }
  }
}
