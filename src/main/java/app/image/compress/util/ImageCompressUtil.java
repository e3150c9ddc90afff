package app.image.compress.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Shrinks pictures before upload: scales them down to fit the given size, keeping their shape,
 * and writes them again in the given format and quality. GIFs are left alone, since writing them
 * again would stop them moving.
 */
public class ImageCompressUtil {

    public static boolean shouldSkip(File imageFile) {
        return imageFile == null || !imageFile.isFile()
                || imageFile.getName().toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    /**
     * Writes the compressed picture to outputFolder/outputFileName, or into cacheDir under a new
     * name when those are not given; returns the written file, or the source file if it cannot be
     * read as a picture.
     */
    public static File compress(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.CompressFormat format,
                                Bitmap.Config config, int quality, String cacheDir, String outputFolder, String outputFileName) {
        File source = new File(uri.getPath());
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return source;
            }
            float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            String folder = outputFolder != null ? outputFolder : cacheDir;
            String name = outputFileName != null ? outputFileName
                    : System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
            File target = new File(folder, name);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(format, quality, out);
            }
            bitmap.recycle();
            return target;
        } catch (IOException | SecurityException e) {
            return source;
        }
    }
}
