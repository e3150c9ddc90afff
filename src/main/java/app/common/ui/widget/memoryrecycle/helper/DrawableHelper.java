package app.common.ui.widget.memoryrecycle.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import app.ui.drawable.BackgroundDrawableProvider;
import app.ui.drawable.ImageDrawableProvider;

/**
 * Frees the memory of backgrounds that no one sees. A view that took its background from a
 * resource lets go of it while it is off the window or hidden, and loads it again from the
 * resource when it comes back or when its background is read. A background set as a drawable
 * cannot be loaded again, so it is always kept. The image of an ImageDrawableProvider is handled
 * the same way.
 */
public class DrawableHelper {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** The background resource of each view, while it has one. */
    private static final Map<View, Integer> RESOURCES = new WeakHashMap<>();
    /** Views whose background is let go at the moment. */
    private static final Map<View, Boolean> RELEASED = new WeakHashMap<>();
    /** Views read while let go, to be let go again after the read. */
    private static final Map<View, Boolean> READING = new WeakHashMap<>();
    /** The image resource of each view, while it has one. */
    private static final Map<View, Integer> IMAGE_RESOURCES = new WeakHashMap<>();
    /** Views whose image is let go at the moment. */
    private static final Map<View, Boolean> IMAGE_RELEASED = new WeakHashMap<>();
    /** Views whose image is read while let go, to be let go again after the read. */
    private static final Map<View, Boolean> IMAGE_READING = new WeakHashMap<>();

    public static void init(Context context, View view, AttributeSet attrs) {
        int resId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "background", 0);
        if (resId != 0) {
            RESOURCES.put(view, resId);
        }
        int imageId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (imageId != 0) {
            IMAGE_RESOURCES.put(view, imageId);
        }
    }

    public static void onImageChanged(View view, int resId) {
        IMAGE_RELEASED.remove(view);
        if (resId != 0) {
            IMAGE_RESOURCES.put(view, resId);
        } else {
            IMAGE_RESOURCES.remove(view);
        }
    }

    public static void onImageChanged(View view, Drawable drawable) {
        if (!IMAGE_RELEASED.containsKey(view)) {
            IMAGE_RESOURCES.remove(view);
        }
    }

    public static void beforeGetDrawable(View view) {
        if (IMAGE_RELEASED.containsKey(view)) {
            IMAGE_READING.put(view, Boolean.TRUE);
            restoreImage(view);
        }
    }

    public static void afterGetDrawable(View view) {
        if (IMAGE_READING.remove(view) != null) {
            releaseImage(view);
        }
    }

    public static void onBackgroundChanged(View view, int resId) {
        RELEASED.remove(view);
        if (resId != 0) {
            RESOURCES.put(view, resId);
        } else {
            RESOURCES.remove(view);
        }
    }

    public static void onBackgroundChanged(View view, Drawable background) {
        if (!RELEASED.containsKey(view)) {
            RESOURCES.remove(view);
        }
    }

    public static void onAttached(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            restore(view);
            restoreImage(view);
        }
    }

    public static void onDetached(View view) {
        release(view);
        releaseImage(view);
    }

    public static void onVisibilityChanged(View view, int visibility) {
        if (visibility == View.VISIBLE) {
            if (view.isAttachedToWindow()) {
                restore(view);
                restoreImage(view);
            }
        } else {
            if (!(view instanceof BackgroundDrawableProvider) || !((BackgroundDrawableProvider) view).isBackgroundVisible()) {
                release(view);
            }
            releaseImage(view);
        }
    }

    public static void beforeGetBackground(View view) {
        if (RELEASED.containsKey(view)) {
            restore(view);
            READING.put(view, Boolean.TRUE);
        }
    }

    public static void afterGetBackground(View view) {
        if (READING.remove(view) != null) {
            release(view);
        }
    }

    private static void release(View view) {
        if (!(view instanceof BackgroundDrawableProvider) || !RESOURCES.containsKey(view) || RELEASED.containsKey(view)) {
            return;
        }
        BackgroundDrawableProvider provider = (BackgroundDrawableProvider) view;
        if (provider.getBackgroundInner() != null) {
            provider.clearBackground();
            RELEASED.put(view, Boolean.TRUE);
        }
    }

    private static void restore(View view) {
        Integer resId = RESOURCES.get(view);
        if (RELEASED.remove(view) != null && resId != null) {
            view.setBackgroundResource(resId);
        }
    }

    private static void releaseImage(View view) {
        if (!(view instanceof ImageDrawableProvider) || !IMAGE_RESOURCES.containsKey(view) || IMAGE_RELEASED.containsKey(view)) {
            return;
        }
        ImageDrawableProvider provider = (ImageDrawableProvider) view;
        if (provider.getImageDrawableInner() != null) {
            provider.clearImageDrawable();
            IMAGE_RELEASED.put(view, Boolean.TRUE);
        }
    }

    private static void restoreImage(View view) {
        Integer resId = IMAGE_RESOURCES.get(view);
        if (IMAGE_RELEASED.remove(view) != null && resId != null && view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageResource(resId);
        }
    }
}
