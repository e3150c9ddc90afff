/*
 * Crops a photo chosen by the caller and returns the result through startActivityForResult. The
 * start helpers pack the source path, output size, target path and selection-box flags into the
 * Intent. onCreate reads the flags, and the crop view is then set up and the bitmap decoded in a
 * posted task. Confirm either returns the cropped bytes in the "data" extra when return-data is
 * true, or saves the crop to file_path. Cancel and rotate are handled in the same onClick.
 */
package com.renverio.renverio.widget.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.netease.nim.uikit.common.ui.imageview.CropImageView;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * 裁剪照片
 */
public class CropImageActivity extends BaseActivity {


  public CropImageView cropImageView;
  public boolean returnData;
  public String filePath;

  public boolean showHide;//是否选择模式框

  public boolean canMoveSelection;//模式框是否可以移动

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_crop_image);


    // processIntent must run first, because initCropImageView applies the showHide and
    // canMoveSelection values it reads.
    processIntent();

    initCropImageView();
  }

  @Override
  public void onDestroy() {
    // The crop view is cleared before the base class tears down.
    cropImageView.clear();
    super.onDestroy();
  }

  public final void processIntent() {
    Intent intent = getIntent();
    // Neither start helper puts return-data, so activities opened through them always take the
    // save-to-file_path branch.
    returnData = intent.getBooleanExtra("return-data", false);
    filePath = intent.getStringExtra("file_path");

    showHide = intent.getBooleanExtra(
        "EXTRA_CROP_SHOW_HIDE",
        false);

    canMoveSelection = intent.getBooleanExtra(
        "EXTRA_CAN_MOVE_SELECTION",
        false);
  }

  public final void initCropImageView() {
    cropImageView = findViewById(R.id.crop_image_view);

    cropImageView.setShowHide(showHide);
    cropImageView.setCanMoveSelection(canMoveSelection);

    final Intent intent = getIntent();
    final String source = intent.getStringExtra("src-file");
    // A missing size extra becomes 0 and is passed to setOutput unchanged.
    int outputX = intent.getIntExtra("outputX", 0);
    int outputY = intent.getIntExtra("outputY", 0);
    cropImageView.setOutput(outputX, outputY);

    // The Handler belongs to the main looper, so decoding still runs on the main thread but only
    // after onCreate returns.
    new Handler().post(() -> {
      Bitmap bitmap = ImageUtil.rotateBitmapInNeeded(source, BitmapDecoder.decodeSampledForDisplay(source));
      cropImageView.setImageBitmap(bitmap);
    });
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.confirm:
        // When the cropped bytes are null, no result is set, so the caller gets the default
        // RESULT_CANCELED. The activity finishes either way.
        if (returnData) {
          byte[] imageData = cropImageView.getCroppedImage();
          if (imageData != null) {
            Intent it = new Intent();
            it.putExtra("data", imageData);
            setResult(Activity.RESULT_OK, it);
          }
          finish();
        } else {
          // RESULT_OK is set only when the save succeeds. Otherwise the activity finishes with the
          // default cancelled result.
          if (cropImageView.saveCroppedImage(filePath)) {
            setResult(Activity.RESULT_OK);

          }

          finish();
        }
        break;
      case R.id.cancel:
        finish();
        break;
      case R.id.rotate:
        cropImageView.rotaingImageView();
        break;
    }
  }

  /**
   * Does not set EXTRA_CAN_MOVE_SELECTION, so the selection box cannot be moved when launched this
   * way.
   */
  public static void start(Activity context,
                           String filePath,
                           int outputX,
                           int outputY,
                           String targetPath,
                           int requestCode, boolean showHide) {
    Intent intent = new Intent(context, CropImageActivity.class);
    intent.putExtra("src-file", filePath);
    intent.putExtra("outputX", outputX);
    intent.putExtra("outputY", outputY);

    intent.putExtra("file_path", targetPath);
    intent.putExtra("EXTRA_CROP_SHOW_HIDE", showHide);

    context.startActivityForResult(intent, requestCode);
  }

  /**
   * Same as start, but also passes whether the selection box can be moved.
   */
  public static void startWithMoveSelection(Activity context,
                                            String filePath,
                                            int outputX,
                                            int outputY,
                                            String targetPath,
                                            int requestCode,
                                            boolean showHide,
                                            boolean canMoveSelection) {
    Intent intent = new Intent(context, CropImageActivity.class);
    intent.putExtra("src-file", filePath);
    intent.putExtra("outputX", outputX);
    intent.putExtra("outputY", outputY);

    intent.putExtra("file_path", targetPath);
    intent.putExtra("EXTRA_CROP_SHOW_HIDE", showHide);
    intent.putExtra("EXTRA_CAN_MOVE_SELECTION", canMoveSelection);

    context.startActivityForResult(intent, requestCode);
  }
}
