/*
 * Obtains one image from an album picker or from the camera, optionally sends it through a
 * cropping screen, and returns the result to the activity that started it. Callers use the static
 * start methods, which pack options into extras. onResume runs processIntent once; it requests
 * storage or camera permission, and the granted callbacks open the album or the camera. Results
 * come back through onActivityResult, keyed by the three request codes, and each handled branch
 * sets a result or finishes. The intentProcessed flag is saved and restored with instance state,
 * so a recreated activity does not launch the pick again.
 */
package com.renverio.renverio.widget.picker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.netease.nim.uikit.common.ToastHelper;
import com.renverio.renverio.base.BaseActivity;

import app.picker.listeners.PickerPermissions;
import app.util.FileUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import permissions.dispatcher.PermissionRequest;

import java.io.File;
import java.util.List;
import com.renverio.renverio.R;

public class PickImageActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     * PICK_FROM_LOCAL is also the default of the "from" extra, so a missing extra selects the
     * album and any other value selects the camera.
     */
    private final static int PICK_FROM_LOCAL = 1;

    private final static int PICK_FROM_CAMERA = 2;

    private final static int CROP_IMAGE = 3;


    /**
     * Set after the first processIntent call in onResume and carried through saved instance state,
     * so returning from the picker, the camera or a recreation does not start another pick.
     */
    public boolean intentProcessed = false;

    /**
     * Full launch. ratioX and ratioY become the outputX and outputY extras that crop passes on as
     * the crop output size. filePath is both the camera output file and the crop destination, and
     * the caller receives the outcome under requestCode.
     */
    public static void start(Activity activity, int requestCode, int from,
                             String filePath, boolean mutiSelectMode, int mutiSelectSizeLimit,
                             boolean supportOriginal, boolean needCrop, int ratioX, int ratioY) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", filePath);
        intent.putExtra("muti_select_mode", mutiSelectMode);
        intent.putExtra("muti_select_size_limit", mutiSelectSizeLimit);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("need-crop", needCrop);
        intent.putExtra("outputX", ratioX);
        intent.putExtra("outputY", ratioY);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Minimal launch: no crop and single select, and pickIntent then falls back to a limit of 9,
     * no original and no video.
     */
    public static void start(Activity activity, int requestCode, int from, String filePath) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", filePath);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Same as the full start, but also sets EXTRA_CROP_SHOW_HIDE, which crop forwards to
     * CropImageActivity.
     */
    public static void startWithCrop(Activity activity, int requestCode, int from,
                                     String filePath, boolean mutiSelectMode, int mutiSelectSizeLimit,
                                     boolean supportOriginal, boolean needCrop, boolean showHide, int ratioX, int ratioY) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", filePath);
        intent.putExtra("muti_select_mode", mutiSelectMode);
        intent.putExtra("muti_select_size_limit", mutiSelectSizeLimit);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("need-crop", needCrop);
        intent.putExtra("EXTRA_CROP_SHOW_HIDE", showHide);
        intent.putExtra("outputX", ratioX);
        intent.putExtra("outputY", ratioY);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Adds need_show_video, which pickIntent forwards to the album screen.
     */
    public static void startWithVideo(Activity activity, int requestCode, int from,
                                      String filePath, boolean mutiSelectMode, int mutiSelectSizeLimit,
                                      boolean supportOriginal, boolean needCrop, int ratioX, int ratioY, boolean isNeedShowVideo) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", filePath);
        intent.putExtra("muti_select_mode", mutiSelectMode);
        intent.putExtra("muti_select_size_limit", mutiSelectSizeLimit);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("need-crop", needCrop);
        intent.putExtra("outputX", ratioX);
        intent.putExtra("outputY", ratioY);
        intent.putExtra("need_show_video", isNeedShowVideo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Also sets video_duration_max; when this extra is absent, pickIntent passes 0.
     */
    public static void startWithVideoDuration(Activity activity, int requestCode, int from,
                                              String filePath, boolean mutiSelectMode, int mutiSelectSizeLimit,
                                              boolean supportOriginal, boolean needCrop, int ratioX, int ratioY, boolean isNeedShowVideo, int videoDurationMax) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", filePath);
        intent.putExtra("muti_select_mode", mutiSelectMode);
        intent.putExtra("muti_select_size_limit", mutiSelectSizeLimit);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("need-crop", needCrop);
        intent.putExtra("outputX", ratioX);
        intent.putExtra("outputY", ratioY);
        intent.putExtra("need_show_video", isNeedShowVideo);
        intent.putExtra("video_duration_max", videoDurationMax);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);
        showTipText("拍照");
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
    }

    /**
     * Rationale hooks show a confirm dialog that holds the PermissionRequest, so the user's choice
     * can continue or cancel the request.
     */
    public void showPermissionRationale(PermissionRequest callback) {
        showConfirmDialog(ResourceUtils.getString(R.string.str_pick_image_activity_3), callback);
    }

    public void showStoragePermissionRationale(PermissionRequest callback) {
        showConfirmDialog("未获得存储权限，无法读取相册，请允许存储权限", callback);
    }

    /**
     * Each failure hook shows a message and finishes without calling setResult, so the caller
     * receives the default RESULT_CANCELED.
     */
    public void onPermissionRejectedFinish() {
        showToast(ResourceUtils.getString(R.string.str_pick_image_activity_3));
        finish();
    }

    public void onPermissionDeniedFinish() {
        showToast(ResourceUtils.getString(R.string.str_pick_image_activity_2));
        finish();
    }

    public void onStoragePermissionNeverAsk() {
        showToast("未获得存储权限，无法读取相册，请到设置允许存储权限");
        finish();
    }

    public void onStoragePermissionDenied() {
        showToast("未获得存储权限，无法读取相册，请到设置允许存储权限");
        finish();
    }

    /**
     * Granted hooks start the pick that matches the permission requested in processIntent.
     */
    public void onCameraPermissionGranted() {
        pickFromCamera();
    }

    public void onStoragePermissionGranted() {
        pickFromLocal();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to PickerPermissions for this activity; without this, the
        // request made in processIntent gets no follow-up here.
        PickerPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void processIntent() {
        int from = getIntent().getIntExtra("from", PICK_FROM_LOCAL);
        if (from == PICK_FROM_LOCAL) {
            PickerPermissions.requestStorage(this);
        } else {
            PickerPermissions.requestCamera(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result from the picker, camera or crop screen is passed straight back to the
        // caller with no data, which ends this activity.
        if (resultCode != RESULT_OK) {
            setResult(resultCode);
            finish();
            return;
        }
        // Request codes other than the three handled here are ignored, and the activity stays
        // open.
        switch (requestCode) {
            case PICK_FROM_LOCAL:
                onPickedLocal(data, requestCode);
                break;

            case PICK_FROM_CAMERA:
                onPickedCamera(data, requestCode);
                break;

            case CROP_IMAGE:

                onCropped();
                break;
        }
    }

    /**
     * Album result. Only the first selected item's path is used for cropping. Without crop, the
     * picker's whole result Intent is copied and tagged from_local, so the caller can read every
     * selection from it. A null or empty list finishes with no result set.
     */
    public final void onPickedLocal(Intent data, int requestCode) {
        boolean mutiSelectMode = getIntent().getBooleanExtra("muti_select_mode", false);
        try {
            List<ImageItem> itemList = MediaPicker.getSelectedItems(data);
            if (itemList == null || itemList.size() < 1) {
                finish();
                return;
            }
            final String filePath = itemList.get(0).getFilePath();
            if (getIntent().getBooleanExtra("need-crop", false)) {
                crop(filePath);
            } else {
                if (data != null) {
                    Intent it = new Intent(data);
                    it.putExtra("from_local", true);
                    setResult(RESULT_OK, it);
                    finish();
                }
            }
        } catch (Exception e) {
            // Any failure while reading the selection shows an error toast and finishes.
            e.printStackTrace();
            ToastHelper.showToastLong(this, R.string.str_room_live_fragment_72);
            finish();
        }
    }

    /**
     * Camera result. The path comes from pathFromResult, which returns the file_path extra when
     * the camera returns no data URI. Without crop, the result carries file_path; if the path is
     * empty, the activity finishes with no result set.
     */
    public final void onPickedCamera(Intent data, int requestCode) {
        try {
            String filePath = pathFromResult(data);
            Intent intent = getIntent();
            boolean isCrop = intent.getBooleanExtra("need-crop", false);
            if (isCrop) {
                crop(filePath);
            } else {
                if (!TextUtils.isEmpty(filePath)) {
                    Intent filePathIntent = new Intent();
                    filePathIntent.putExtra("from_local", requestCode == PICK_FROM_LOCAL);
                    filePathIntent.putExtra("file_path", filePath);
                    setResult(RESULT_OK, filePathIntent);
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToastLong(this, R.string.str_room_live_fragment_72);
            finish();
        }
    }

    /**
     * Crop writes its output to the caller's file_path, so the result returns that path rather
     * than anything from the crop Intent.
     */
    public final void onCropped() {
        Intent intent = getIntent();
        String filePath = intent.getStringExtra("file_path");
        Intent it = new Intent();
        it.putExtra("file_path", filePath);
        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * The output size comes from the outputX and outputY extras, or 0 when they are absent; for
     * example, start with 300 and 300 passes w=300 and h=300. The source is filePath and the
     * destination is the launch file_path, so a camera shot is cropped in place. The outcome
     * returns to onActivityResult as CROP_IMAGE.
     */
    public final void crop(String filePath) {
        Intent intent = getIntent();
        int w = intent.getIntExtra("outputX", 0);
        int h = intent.getIntExtra("outputY", 0);
        boolean showHide = intent.getBooleanExtra("EXTRA_CROP_SHOW_HIDE", false);
        CropImageActivity.start(this, filePath, w, h, getIntent().getStringExtra("file_path"), CROP_IMAGE, showHide);
    }

    /**
     * Reads the picker options with these defaults: single select, limit 9, no original, no video
     * and a duration of 0. It then builds the album Intent from them.
     */
    public final Intent pickIntent() {
        final Intent intent = getIntent();
        boolean mutiSelectMode = intent.getBooleanExtra("muti_select_mode", false);
        int limit = intent.getIntExtra("muti_select_size_limit", 9);
        boolean supportOriginal = intent.getBooleanExtra("support_original", false);
        boolean isNeedShowVideo = intent.getBooleanExtra("need_show_video", false);
        int videoDurationMax = intent.getIntExtra("video_duration_max", 0);
        return buildPickerIntent(this, mutiSelectMode, limit, supportOriginal, isNeedShowVideo, videoDurationMax);
    }

    public final void pickFromLocal() {
        Intent intent = pickIntent();
        if (intent == null) {
            finish();
            return;
        }
        try {
            startActivityForResult(intent, PICK_FROM_LOCAL);
        } catch (ActivityNotFoundException e) {
            ToastHelper.showToastLong(this, R.string.str_pick_image_activity);
            finish();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Requires a file_path extra. FileUtils.prepareFile runs on that path before the camera is
     * given the file as EXTRA_OUTPUT.
     */
    public final void pickFromCamera() {
        try {
            String f = getIntent().getStringExtra("file_path");

            if (TextUtils.isEmpty(f)) {
                ToastHelper.showToastLong(this, R.string.str_pick_image_activity_4);
                finish();
                return;
            }
            FileUtils.prepareFile(f);
            File file = new File(f);
            Uri imageUri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", file);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, PICK_FROM_CAMERA);
        } catch (ActivityNotFoundException e) {
            finish();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * No data URI means the camera wrote to the file_path extra, so that path is returned as is.
     * Otherwise the URI is queried for the DATA column, and if the query yields no cursor, the
     * URI's own path is returned.
     */
    public final String pathFromResult(Intent data) {
        Intent intent = getIntent();
        String filePath = intent.getStringExtra("file_path");
        if (data == null || data.getData() == null) {
            return filePath;
        }
        Uri selectedImageUri = data.getData();
        Cursor cursor = getContentResolver().query(selectedImageUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor == null) {
            return selectedImageUri.getPath();
        }
        if (selectedImageUri.toString().contains("content://com.android.providers.media.documents/document/image")) {
            String selectedImagePath;
            // Document URIs carry the media id after the last colon
            String selectedImageId = Uri.decode(selectedImageUri.toString());
            // For example, a decoded URI ending in image:42 leaves "42" after substring(pos + 1),
            // which is then looked up as _ID in the external images table.
            int pos = selectedImageId.lastIndexOf(":");
            selectedImageId = selectedImageId.substring(pos + 1);
            String sel = " " + MediaStore.Images.Media._ID + " = ?";

            Cursor cursor2 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, sel, new String[]{selectedImageId}, null);
            cursor2.moveToFirst();

            selectedImagePath = cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            // Both cursors are closed before the path from the second query is returned.
            if (!cursor2.isClosed()) {
                cursor2.close();
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return selectedImagePath;
        } else {
            // For other content URIs, the path is the DATA column of the first row of the original
            // query.
            cursor.moveToFirst();
            String result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return result;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again each time a child activity returns, so the flag limits the pick to a
        // single start.
        if (!intentProcessed) {
            processIntent();
            intentProcessed = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "state" so that onRestoreInstanceState can bring back the flag, and a
        // recreated activity does not launch a second pick.
        outState.putBoolean("state", intentProcessed);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) intentProcessed = savedInstanceState.getBoolean("state");
    }

    /**
     * Targets PickerAlbumActivity with the same extra keys this activity accepts, so the options
     * pass through unchanged.
     */
    public final Intent buildPickerIntent(Context context, boolean mutiSelectMode, int mutiSelectMax, boolean supportOriginal, boolean isNeedShowVideo, int videoDurationMax) {
        Intent intent = new Intent();
        intent.setClass(context, PickerAlbumActivity.class);
        intent.putExtra("muti_select_mode", mutiSelectMode);
        intent.putExtra("muti_select_size_limit", mutiSelectMax);
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("need_show_video", isNeedShowVideo);
        intent.putExtra("video_duration_max", videoDurationMax);
        return intent;
    }
}
