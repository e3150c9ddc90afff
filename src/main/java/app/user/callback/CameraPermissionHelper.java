/*
 * Runs the camera permission flow for UserReportActivity, which ends in one of three ways: open
 * the camera at once when the permission is already held, show a rationale that hands back a
 * CameraPermissionRequest, or ask the system directly. requestCameraPermission starts the flow.
 * The activity must forward its own permission result to onRequestPermissionsResult, which acts
 * only on REQUEST_ID and then either opens the camera or reports the denial.
 */
package app.user.callback;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.user.ui.UserReportActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class CameraPermissionHelper {
  public static final String[] permissions = new String[]{Manifest.permission.CAMERA};
  /**
   * The direct request and CameraPermissionRequest.proceed both use this code, so one result
   * handler serves both paths.
   */
  private static final int REQUEST_ID = 17;

  /**
   * 检查/请求权限
   */
  public static void requestCameraPermission(UserReportActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
      // 已有权限，直接打开相机
      activity.openCamera();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
      // 显示理由
      activity.showPermissionRationale(new CameraPermissionHelper.CameraPermissionRequest(activity));
    } else {
      ActivityCompat.requestPermissions(activity, permissions, REQUEST_ID);
    }
  }

  /**
   * 检测执行结果
   */
  public static void onRequestPermissionsResult(UserReportActivity activity, int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_ID) {
      // When the user denies and Android no longer offers a rationale, the user has chosen not to
      // be asked again, so only the settings screen can grant it.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // 授权成功
        activity.openCamera();
      } else {
        // 授权失败
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
          // 被拒绝且不再询问
          activity.showSettingsDialog();
        } else {
          // 被拒绝
          activity.onPermissionDenied();
        }
      }
    }
  }

  public static String[] getPermissions() {
    return permissions;
  }

  private static final class CameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a finished activity alive; once it is
     * cleared, cancel and proceed both return without doing anything.
     */
    public final WeakReference<UserReportActivity> activityRef;

    public CameraPermissionRequest(UserReportActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void cancel() {
      UserReportActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onPermissionDenied();
    }

    @Override
    public void proceed() {
      UserReportActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      ActivityCompat.requestPermissions(activity, CameraPermissionHelper.getPermissions(), REQUEST_ID);
    }
  }
}
