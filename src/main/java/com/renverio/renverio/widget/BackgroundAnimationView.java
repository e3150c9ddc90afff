/*
 * An image view that fades new images in over a fixed backdrop: it keeps a two-layer
 * LayerDrawable, background and foreground, both starting as the placeholder. setImageDrawable
 * puts a non-null drawable into the foreground layer and starts an animator that raises its alpha
 * from 0 to 255 over duration milliseconds. setImageBitmap and setImageResource are ignored, so
 * setImageDrawable is the only way to change the picture, and getDrawable reports the foreground
 * layer.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.session.AppLogger;
import app.module.common.BackgroundAnimationListener;

import com.renverio.renverio.R;

public class BackgroundAnimationView extends AppCompatImageView {

    /**
     * Read from styleable index 0, default 500 ms; must be set before initAnimator uses it.
     */
    public int duration;
    public Drawable placeholderDrawable;
    public ValueAnimator animator;

    /**
     * These ids equal the layer indices 0 and 1 used in initLayers.
     */
    public final int backgroundLayerId = 0;
    public final int foregroundLayerId = 1;

    public LayerDrawable layers;

    public static LayerDrawable getLayers(BackgroundAnimationView view) {
        return view.layers;
    }

    public BackgroundAnimationView(Context context) {
        this(context, null);
    }

    public BackgroundAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.BackgroundAnimationView);
        // Index 1 is the placeholder and index 0 the duration; a missing placeholder is replaced
        // in initLayers.
        placeholderDrawable = t.getDrawable(1);
        duration = t.getInt(0, 500);
        t.recycle();

        initLayers();
        initAnimator();
    }

    public final void initLayers() {
        if (placeholderDrawable == null) {
            // Fallback when the layout gives no placeholder.
            placeholderDrawable = getContext().getDrawable(R.color.color_indicator_selected);
        }

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{placeholderDrawable, placeholderDrawable});
        // setId takes index then id; the ids let setForeground replace a layer by id.
        layerDrawable.setId(backgroundLayerId, backgroundLayerId);
        layerDrawable.setId(foregroundLayerId, foregroundLayerId);

        layers = layerDrawable;
        // Calls super because the override here would treat the layer stack as a new foreground
        // and start the fade.
        super.setImageDrawable(layers);
    }

    @Override
    public Drawable getDrawable() {
        // While the ImageView constructor runs, layers is still null and this throws, so the
        // ImageView's own drawable is returned.
        try {
            return layers.getDrawable(foregroundLayerId);
        } catch (Exception e) {
            return super.getDrawable();
        }
    }

    public final void initAnimator() {
        // Built once with the duration read in the constructor; changing duration later has no
        // effect.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            try {
                float value = (float) animation.getAnimatedValue();
                // Example: value 0.5 gives alpha 127, truncated from 127.5.
                int alpha = (int) (255 * value);

                layers.getDrawable(foregroundLayerId).setAlpha(alpha);
                // Re-sets the same drawable through super to redraw without re-entering the
                // override.
                super.setImageDrawable(layers);
            } catch (Exception e) {
                AppLogger.getInstance().error(BackgroundAnimationView.class.getSimpleName(), "animation",e);
            }
        });
        animator.addListener(new BackgroundAnimationListener(this));
    }

    /**
     * Ignoring these keeps the LayerDrawable as the ImageView's drawable.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        //handle this method to do nothing
    }

    @Override
    public void setImageResource(int resId) {
        //handle this method to do nothing
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Replaces View's foreground behaviour: the drawable becomes the top layer of the image,
        // not an overlay on the view.
        layers.setDrawableByLayerId(foregroundLayerId, foreground);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Null is ignored, so the current image stays.
        if (drawable != null) {
            setForeground(drawable);
            startAnimation();
        }
    }

    public void startAnimation() {
        // ValueAnimator.start restarts the fade from 0 if it is already running.
        animator.start();
    }
}
