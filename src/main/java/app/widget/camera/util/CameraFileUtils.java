package app.widget.camera.util;

import android.graphics.Bitmap;

import app.config.AppConstants;

/**
 * Names the file a captured picture is saved under: a new PNG in the image folder, named by the
 * time of capture and the picture's size.
 */
public class CameraFileUtils {

    public static String createFileName(Bitmap bitmap) {
        return AppConstants.IMAGE_DIR + "capture_" + System.currentTimeMillis() + "_" + bitmap.getWidth() + "x" + bitmap.getHeight() + ".png";
    }
}
