/*
 * Compresses image files through ImageCompressUtil. The size bounds, output format, bitmap config
 * and quality are kept in public fields, so callers can change them before a call. A shared
 * instance bound to the App context is created lazily, while the Builder wraps a new helper for
 * any context it is given. Intermediate files go to an img folder under the context's cache
 * directory.
 */
package com.renverio.renverio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.renverio.renverio.App;

import app.image.compress.util.ImageCompressUtil;

import java.io.File;

/**
 * 图片压缩
 */
public class CompressHelper {

    private static final int DEFAULT_MAX_WIDTH = 1080;// 默认最大屏幕宽px
    private static final int DEFAULT_MAX_HEIGHT = 1920;// 默认最大屏幕高px
    private static final int DEFUALT_COMPRESS_QUALITY = 80;//默认压缩品质80
    public String cacheDir;

    public Context context;
    public float maxWidth = DEFAULT_MAX_WIDTH;
    public float maxHeight = DEFAULT_MAX_HEIGHT;

    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public Bitmap.Config config = Bitmap.Config.ARGB_8888;

    public int quality = DEFUALT_COMPRESS_QUALITY;

    public String outputFolder;

    public String outputFileName;

    public static CompressHelper getInstance() {
        // The instance field is volatile so the unlocked first check sees only a fully built
        // helper. The second check inside the lock keeps two racing threads from each creating
        // one.
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(App.getInstance());
                }
            }
        }
        return instance;
    }

    public static class Builder {

        public CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

    }

    public CompressHelper(Context context) {
        this.context = context;
        cacheDir = this.context.getCacheDir().getPath() + File.separator + "img";
    }

    public static volatile CompressHelper instance;

    public File compress(File imageFile) {
        return compress(imageFile, false);
    }

    /**
     * When check is false, a file that ImageCompressUtil.shouldSkip accepts is returned unchanged.
     * When check is true, the file always goes through compression with the current field values.
     */
    public File compress(File imageFile, boolean check) {
        // 不需要压缩
        if (!check && ImageCompressUtil.shouldSkip(imageFile)) {
            return imageFile;
        }
        return ImageCompressUtil.compress(context, Uri.fromFile(imageFile), maxWidth, maxHeight, format, config, quality, cacheDir, outputFolder, outputFileName);
    }

}
