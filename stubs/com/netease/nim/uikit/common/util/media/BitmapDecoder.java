// Stand-in for the NetEase UIKit's BitmapDecoder: decodes pictures at display size and makes video thumbnails.
package com.netease.nim.uikit.common.util.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapDecoder {

    /** {width, height} of the picture at path, without decoding it. */
    public static int[] decodeBound(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** The picture scaled down by a power of two until it fits the screen. */
    public static Bitmap decodeSampledForDisplay(String path) {
        int[] bound = decodeBound(path);
        int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int maxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0
                && (bound[0] / (options.inSampleSize * 2) >= maxWidth || bound[1] / (options.inSampleSize * 2) >= maxHeight)) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes a JPEG frame of the video at videoPath to thumbPath. */
    @SuppressWarnings("deprecation")
    public static boolean extractThumbnail(String videoPath, String thumbPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(thumbPath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }
}
