/*
 * Runs a full-screen video recording screen on a CameraView and hands the outcome back to the
 * activity that launched it. start() puts the wanted file name in the intent; onCreate reads it
 * into fileName, builds the layout and asks for the camera permission through
 * VideoCapturePermissions. mCameraView stays null until VideoCaptureActivity_ViewBinding fills it,
 * and onPause and onResume dereference it. The setup, toast and dialog methods are public so that
 * the permission helper and the listeners built in bindListeners, which are all given this
 * activity, can call them.
 */
package com.renverio.renverio.module.other.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.capture.view.CameraView;

import app.config.AppConstants;
import app.ui.VideoCaptureListener;
import app.ui.VideoCapturePermissions;
import app.ui.VideoCaptureResultListener;
import app.util.ResourceUtils;
import permissions.dispatcher.PermissionRequest;

public class VideoCaptureActivity extends BaseActivity {
    public String fileName;
    public CameraView mCameraView;

    // Static accessors used by VideoCaptureResultListener.
    public static Context getActivityContext(VideoCaptureActivity activity) {
        return activity.activityContext;
    }

    public static String getFileName(VideoCaptureActivity activity) {
        return activity.fileName;
    }

    public static void setFileName(VideoCaptureActivity activity, String fileName) {
        activity.fileName = fileName;
    }

    /**
     * Uses startActivityForResult, so the caller gets requestCode back together with whatever
     * result this activity sets before finishing.
     */
    public static void start( Activity context, String fileName, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, VideoCaptureActivity.class);
        intent.putExtra("EXTRA_DATA_FILE_NAME", fileName);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's pixel format and full-screen flag are set before setContentView inflates
        // the layout.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_capture);

        parseIntent();
        // Recording setup is not done here; the camera is only configured and wired by setupViews.
        VideoCapturePermissions.requestCameraPermission(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCameraView.onPause();
        // setFlags(flags, mask) changes only the bits in the mask, so passing 0 with
        // FLAG_KEEP_SCREEN_ON as the mask clears just that flag and leaves FLAG_FULLSCREEN set.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VideoCapturePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraView.onResume();
        // Sets the keep-screen-on bit again, undoing the clear done in onPause.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is skipped, and the caller receives
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    // the file name is built from the save path and the caller's name, or the current time if none is given
    public final void parseIntent() {
        String name = getIntent().getStringExtra("EXTRA_DATA_FILE_NAME");
        // An empty extra is not null, so "" gives fileName equal to VIDEO_PATH with nothing
        // appended; a missing extra gives VIDEO_PATH followed by the millisecond clock as digits.
        fileName = AppConstants.VIDEO_PATH + (name != null ? name : String.valueOf(System.currentTimeMillis()));
    }

    public void showPermissionDialog() {
        VideoCapturePermissions.requestAudioPermission(this);
    }

    public void initialize() {
        setupViews();
    }

    public final void setupViews() {
        // The camera is configured before the listeners are attached.
        configureCamera();
        bindListeners();
    }

    public final void configureCamera() {
        mCameraView.setTip(getString( R.string.video_capture_tip));
        // The CameraView gets only the directory, not fileName.
        mCameraView.setSaveVideoPath(AppConstants.VIDEO_PATH);
        mCameraView.setFeatures(259);
        mCameraView.setMediaQuality(2000000);
    }

    public final void bindListeners() {
        mCameraView.setErrorListener(new VideoCaptureListener(this));
        mCameraView.setCameraListener(new VideoCaptureResultListener(this));
        // The left button calls finish without calling setResult, unlike onBackPressed.
        mCameraView.setLeftClickListener(VideoCaptureActivity.this::finish);
    }

    public void showNoPermission() {
        showToast(ResourceUtils.getString( R.string.video_capture_no_permission));
    }

    public void showFailureAndExit() {
        showToast(ResourceUtils.getString( R.string.video_capture_no_support));
        finish();
    }

    public void showSaveFailed() {
        showToast(ResourceUtils.getString( R.string.video_capture_save_fail));
    }

    public void showSaveFailedAndExit() {
        showToast(ResourceUtils.getString( R.string.video_capture_save_fail_exit));
        finish();
    }

    /**
     * Both denial handlers pass the PermissionRequest on to the confirm dialog, which may continue
     * or cancel it.
     */
    public void onSaveDenied(PermissionRequest callback) {
        showConfirmDialog(ResourceUtils.getString( R.string.video_capture_save_fail), callback);
    }

    public void onRecordDenied(PermissionRequest callback) {
        showConfirmDialog(ResourceUtils.getString( R.string.video_capture_no_permission), callback);
    }
}
