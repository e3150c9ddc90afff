/*
 * Holds the record-audio permission array and handles the permission result for request code 9
 * only. When the grant check passes, the activity continues through onRoomReady. Any denial shows
 * the same resource toast, whether or not a rationale could still be shown.
 */
package app.room.video.presenter;

import android.Manifest;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * 房间权限配置
 */
public final class RoomPermissionHelper {

    /**
     * 录音权限
     */
    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * 权限请求回调
     *
     * @param activity     View视图
     * @param requestCode  请求码
     * @param grantResults 允许状态
     */
    public static void handlePermissionResult(RoomVideoPubActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 9) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onRoomReady();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                activity.showResourceToast();
            } else {
                activity.showResourceToast();
            }
        }
    }
}
