/*
 * A Glide bitmap transformation whose result depends only on radius: transform hands the bitmap
 * and pool to Glide's rounding helper, while hashCode and updateDiskCacheKey mix the class id with
 * radius into the memory and disk cache keys.
 */
package app.core.base.ui.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 变换：把图片四角切成给定半径（像素）的圆角
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "app.core.base.ui.image.RoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    public final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the bitmap is rounded at its own size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    /**
     * Transforms of the same radius share cached results; the radius is part of the cache key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 gives ID.hashCode() * 31 + 8.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius goes in as 4 big-endian bytes after the id, so each radius yields its own disk
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
