package app.main.core.widget.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Keeps a picture at its own size and pixels, in a plain ARGB bitmap that can be written to a
 * file, whatever form the decoder gave it.
 */
public class ImageTransformation extends BitmapTransformation {
    private static final byte[] ID = "app.main.core.widget.transform.ImageTransformation".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getConfig() == Bitmap.Config.ARGB_8888) {
            return toTransform;
        }
        return toTransform.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ImageTransformation.class.getName().hashCode();
    }
}
