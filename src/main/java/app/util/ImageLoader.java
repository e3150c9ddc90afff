/*
 * Wraps Glide so that each helper starts a request from a Context, passes the model to Glide as a
 * plain Object, and loads it straight into an ImageView. Glide picks how to fetch the model from
 * its runtime type. Most public methods are aliases for a few core helpers: load, the sized
 * loadImage, loadAvatar, loadRounded and loadBlurred. The rounded and blurred helpers apply
 * CenterCrop first and then their own transformation. The with overloads instead hand back the
 * app's generated GlideRequests, so callers can build their own requests.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.renverio.renverio.GlideApp;
import com.renverio.renverio.GlideRequests;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Loads images into views through Glide: urls, resource ids, files and bytes alike. The int after
 * the view is a corner radius in px for the rounded variants, a size in px for the sized ones.
 */
public class ImageLoader {

    /**
     * Returns the process-wide Glide instance, which Glide creates on first use, for callers that
     * need its caches rather than a single request.
     */
    public static Glide get(Context context) {
        return Glide.get(context);
    }

    /**
     * The requests these overloads return follow the lifecycle of the Activity, Fragment or View
     * given, so they pause and stop with that screen.
     */
    public static GlideRequests with(Context context) {
        return GlideApp.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return GlideApp.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return GlideApp.with(fragment);
    }

    public static GlideRequests with(View view) {
        return GlideApp.with(view);
    }

    /**
     * Same as the Context overload of with, but it returns Glide's plain RequestManager rather
     * than the generated one.
     */
    public static RequestManager withContext(Context context) {
        return Glide.with(context);
    }

    /**
     * Core plain load. Calling into() on an ImageView clears any earlier request on that view, so
     * a recycled list row never shows a stale image.
     */
    public static void load(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * Same as loadRounded, so a radius of 0 or less gives an unrounded image.
     */
    public static void load(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        load(context, model, imageView);
    }

    /**
     * Glide decodes for a size × size px box instead of the view's measured size; for example, 200
     * asks for a 200 × 200 target.
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int size) {
        Glide.with(context).load(model).override(size, size).into(imageView);
    }

    /**
     * If the listener returns true from its callback, Glide leaves the view alone and the listener
     * must set the result itself.
     */
    public static void loadImage(Context context, Object model, ImageView imageView, RequestListener<Drawable> listener) {
        Glide.with(context).load(model).listener(listener).into(imageView);
    }

    /**
     * A boxed Integer model makes Glide read the value as a resource id rather than as some other
     * model.
     */
    public static void loadLocal(Context context, Integer resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    public static void loadAvatarRes(Context context, int resId, ImageView imageView) {
        loadAvatar(context, resId, imageView);
    }

    /**
     * circleCrop cuts the largest centred circle out of the image and leaves the corners
     * transparent.
     */
    public static void loadAvatar(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).circleCrop().into(imageView);
    }

    public static void loadCircleImage(Context context, Object model, ImageView imageView) {
        loadAvatar(context, model, imageView);
    }

    public static void loadSticker(Context context, Object model, ImageView imageView) {
        load(context, model, imageView);
    }

    public static void display(Context context, Object model, ImageView imageView) {
        load(context, model, imageView);
    }

    public static void display(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadRounded(Context context, Object model, ImageView imageView, int radius) {
        // RoundedCorners accepts only positive radii, so a zero or negative radius takes the plain
        // path instead.
        if (radius <= 0) {
            load(context, model, imageView);
            return;
        }
        // CenterCrop runs first so that the corners are cut on the view-sized bitmap. In the
        // reverse order, the crop would cut the rounded corners away again.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static void loadRound(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadRoundImage(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadRoundedImage(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadRoundCorner(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadRoundedCorner(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadRadius(Context context, Object model, ImageView imageView, int radius) {
        loadRounded(context, model, imageView, radius);
    }

    public static void loadResized(Context context, Object model, ImageView imageView, int size) {
        loadImage(context, model, imageView, size);
    }

    public static void loadImageWithSize(Context context, Object model, ImageView imageView, int size) {
        loadImage(context, model, imageView, size);
    }

    /**
     * One drawable resource serves both while the request loads and when it fails.
     */
    public static void loadImageWithPlaceholder(Context context, Object model, ImageView imageView, int placeholderId) {
        Glide.with(context).load(model).placeholder(placeholderId).error(placeholderId).into(imageView);
    }

    /**
     * Here the int is the blur factor that BlurTransformation divides the size by, not a corner
     * radius. Cropping first means the blur works on a view-sized bitmap.
     */
    public static void loadBlurred(Context context, Object model, ImageView imageView, int radius) {
        Glide.with(context).load(model).transform(new CenterCrop(), new BlurTransformation(radius)).into(imageView);
    }

    public static void loadBackground(Context context, Object model, ImageView imageView, int radius) {
        loadBlurred(context, model, imageView, radius);
    }

    /** Blurs by scaling the picture down by the radius and back up. */
    static class BlurTransformation extends BitmapTransformation {
        private final int radius;

        BlurTransformation(int radius) {
            // Clamping the value to 1 keeps the divisions below off zero. A radius of 0 or less
            // therefore scales 1:1 and leaves the picture sharp.
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // For example, a 1080 × 720 bitmap with radius 10 shrinks to 108 × 72 and is filtered
            // back up, which smears the detail. Math.max keeps each side at least 1 px when the
            // radius is larger than the side.
            int w = Math.max(1, toTransform.getWidth() / radius);
            int h = Math.max(1, toTransform.getHeight() / radius);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            // The result has the input's size; after CenterCrop that is already the target size.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The radius is part of the disk cache key, so blurs of different strength are stored
            // apart. This key must change whenever equals does.
            messageDigest.update(("app.util.ImageLoader.Blur" + radius).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations by equals and hashCode when it builds memory cache
            // keys. Two instances match exactly when their radii are equal.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            // The hash depends only on the radius, which keeps it consistent with equals.
            return 31 * radius + 7;
        }
    }
}
