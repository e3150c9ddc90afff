/*
 * Reads the photo path from the file_path extra, decodes a display-sized bitmap from it, turns it
 * upright if needed and saves that bitmap under a random .jpg name in temp storage. If reading or
 * saving fails, the screen shows a toast and closes with imageFile still null. The send listener
 * reads both paths through the static getters. Going back deletes only the temp copy and leaves
 * the camera's file where it is.
 */
package com.renverio.renverio.widget.picker.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.picker.listeners.CameraPreviewSendClick;
import app.util.FileUtils;

import java.io.File;

/**
 * 拍照预览：把拍下的照片（file_path）缩到屏幕大小、摆正后存一份再显示，发送时交回这份和原照片的路径。
 */
public class PreviewImageFromCameraActivity extends BaseActivity {

    /**
     * The photo as the camera wrote it; the send click deletes it once its path is in the result.
     */
    public String filePath;

    /**
     * The display-sized copy that is sent.
     */
    public File imageFile;

    public ImageView imageView;

    /**
     * Static getters let the send listener, a separate class, reach both paths.
     */
    public static File getImageFile(PreviewImageFromCameraActivity activity) {
        return activity.imageFile;
    }

    public static String getFilePath(PreviewImageFromCameraActivity activity) {
        return activity.filePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image_from_camera);

        filePath = getIntent().getStringExtra("file_path");
        // An empty path skips decoding and leads into the failure branch below.
        Bitmap bitmap = TextUtils.isEmpty(filePath) ? null
                : ImageUtil.rotateBitmapInNeeded(filePath, BitmapDecoder.decodeSampledForDisplay(filePath));
        // A fresh random id in the name keeps repeated previews from overwriting each other's
        // copies.
        String scaledPath = StorageUtil.getWritePath(StringUtil.get32UUID() + ".jpg", StorageType.TYPE_TEMP);
        if (bitmap == null || !FileUtils.saveBitmap(bitmap, scaledPath)) {
            showToast("图片读取失败");
            finish();
            return;
        }
        // Set only after a successful save, so onBackPressed has nothing to delete when loading
        // failed.
        imageFile = new File(scaledPath);

        imageView = findViewById(R.id.iv_preview);
        imageView.setImageBitmap(bitmap);
        findViewById(R.id.picker_send).setOnClickListener(new CameraPreviewSendClick(this));
        findViewById(R.id.ll_return).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // not sent: the copy made for the preview goes
        if (imageFile != null) {
            AttachmentStore.delete(imageFile.getPath());
        }
        super.onBackPressed();
    }
}
