/*
 * Runs the record-audio permission flow for TrendReleaseActivity. If the permission is already
 * held, stopRecordPlayback runs at once. Otherwise the activity shows a rationale whose
 * PermissionRequest can retry or cancel, or the system is asked directly with request code 15. The
 * activity's result callback must pass its results to handlePermissionResult, which calls
 * stopRecordPlayback on a grant, showSaveError when no rationale may be shown, and showLoadError
 * on an ordinary denial.
 */
package app.trend.callback;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class TrendReleasePermissions {
  public static final String[] permissions = new String[]{ "android.permission.RECORD_AUDIO" };

  public static String[] getPermissions() {
    return permissions;
  }

  public static void requestRecordAudioPermission(TrendReleaseActivity target) {
    String[] PERMISSIONS = permissions;
    // All entries of the array must be granted for this branch; the Context cast selects the
    // matching overload.
    if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
      target.stopRecordPlayback();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
      target.showPermissionRationale(new RecordAudioPermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS, 15);
    }
  }

  public static void handlePermissionResult(TrendReleaseActivity target, int requestCode, int[] grantResults) {
    // Results with any other request code are ignored, so 15 has to match the code used at both
    // request sites.
    if (requestCode != 15) return;
    if (PermissionUtils.verifyPermissions(grantResults)) {
      target.stopRecordPlayback();
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
      target.showSaveError();
    } else {
      target.showLoadError();
    }
  }

  private static final class RecordAudioPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets the activity be collected while the rationale is still on screen.
     * cancel and proceed then do nothing.
     */
    public final WeakReference<TrendReleaseActivity> activityRef;

    public RecordAudioPermissionRequest(TrendReleaseActivity target) {
      this.activityRef = new WeakReference<TrendReleaseActivity>(target);
    }

    @Override
    public void cancel() {
      TrendReleaseActivity target = activityRef.get();
      if (target == null) return;
      target.showLoadError();
    }

    @Override
    public void proceed() {
      TrendReleaseActivity target = activityRef.get();
      if (target == null) return;
      // Uses code 15, so the later result reaches handlePermissionResult like a direct request.
      ActivityCompat.requestPermissions(target, TrendReleasePermissions.getPermissions(), 15);
    }
  }
}
