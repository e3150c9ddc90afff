/*
 * Plays an SVGA animation that slides across the screen from right to left, with a caption painted
 * onto one of its layers. showMount stores the caption and starts an asynchronous load with this
 * view as the listener. On success the image view is added, sized and driven through three chained
 * translations. On failure the view removes itself from its parent. Both callbacks switch to the
 * activity's UI thread before touching any views.
 */
package com.renverio.renverio.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;

import app.util.ImageLoader;
import app.core.common.listener.MountAnimatorListener;
import app.common.core.manager.UserManager;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.opensource.svgaplayer.utils.SVGARect;
import com.opensource.svgaplayer.SVGADrawable;
import com.renverio.renverio.R;

/**
 * @Function 座驾控件
 */
public class MountView extends FrameLayout implements RequestListener<SVGADrawable> {

    /**
     * Created in initView but added as a child only once the animation has loaded, so it has no
     * parent before then.
     */
    public SVGAImageView svgaImageView;

    /**
     * Kept for runOnUiThread and for screen size lookups, which is why the constructor takes an
     * Activity.
     */
    public Activity activity;


    public MountView(Activity context) {
        super(context);
        activity = context;
        initView();
    }

    public static SVGAImageView getImageView(MountView view) {
        return view.svgaImageView;
    }

    public final void initView() {
        setVisibility(INVISIBLE);
        svgaImageView = new SVGAImageView(activity);
    }

    /**
     * The caption must be set before the load completes, because the per-frame drawer reads the
     * text field.
     */
    public void showMount(String url,String text) {
        this.text=text;
        ViewUtils.prepare(this);
        ImageLoader.with(svgaImageView).asSvga().load(url).listener(this).submit();
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<SVGADrawable> target, boolean isFirstResource) {
        // Removing itself on failure leaves no empty view behind; returning false lets the loader
        // continue with its usual failure handling.
        activity.runOnUiThread(this::removeSelf);
        return false;
    }

    @Override
    public boolean onResourceReady(SVGADrawable drawable, Object model, Target<SVGADrawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(() -> {
            // The SVGA's own frame size is halved and then treated as dp. Example: a 750 by 200
            // frame becomes 375 by 100 dp.
            SVGARect entity = drawable.getVideoItem().getVideoSize();

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = ResourceUtils.dp2px(activity, (float) (entity.getWidth() / 2.0));
            params.height = ResourceUtils.dp2px(activity, (float) (entity.getHeight() / 2.0));
            // Pinned to the right edge and vertically centred within this layout.
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            addView(svgaImageView, params);

            // Shifting right by its own width makes the animation start just past the right edge.
            svgaImageView.setTranslationX(params.width);

            com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();

            TextPaint paint = new TextPaint();
            paint.setColor(0xffffffff);
            paint.setTextSize(24f);
            // Drawn on the layer keyed bg on every frame: white 24 px text, indented by 2% of the
            // width, with its baseline one line height down from the top.
            dynamicEntity.setDynamicDrawer((canvas, frameIndex) -> {
                canvas.drawText(text, params.width * .02f, paint.getFontMetrics().bottom - paint.getFontMetrics().top, paint);
                return true;
            },  "bg");


            // A new drawable wraps the same video item together with the dynamic entity, so the
            // caption is rendered.
            SVGADrawable drawableTwo = new SVGADrawable(drawable.getVideoItem(), dynamicEntity);
            svgaImageView.setImageDrawable(drawableTwo);

            svgaImageView.startAnimation();


            //移出屏幕的距离
            int transX = ResourceUtils.getScreenSize(activity).x - params.width;

            // Example: on a 1080 px screen with a 400 px view and this layout spanning the screen,
            // the view sits at left 680 translated by +400. step1 moves it to -680, so its left
            // edge meets the screen's left edge; step2 drifts 20 dp further left; step3 reaches
            // -1080, fully off the left side.
            ObjectAnimator step1 = ObjectAnimator.ofFloat(svgaImageView, View.TRANSLATION_X, -transX);
            step1.setDuration(500);

            ObjectAnimator step2 = ObjectAnimator.ofFloat(svgaImageView, View.TRANSLATION_X, -transX - getResources().getDimensionPixelOffset(R.dimen.dimen_dp_20));
            // The three steps together last the configured mount time plus 400 ms, that is 500 +
            // (time - 600) + 500.
            step2.setDuration(UserManager.getInstance().getConfig().getMountTime() - 600);

            ObjectAnimator step3 = ObjectAnimator.ofFloat(svgaImageView, View.TRANSLATION_X, -ResourceUtils.getScreenSize(activity).x);
            step3.setDuration(500);

            AnimatorSet set = new AnimatorSet();
            set.playSequentially(step1, step2, step3);
            // The steps run one after another, and a listener built on this view is notified of
            // the set's lifecycle.
            set.addListener(new MountAnimatorListener(this));
            set.start();
        });
        // Returning false keeps the normal delivery of the resource to the target as well.
        return false;
    }

    public String text;

    /**
     * Does nothing when the view has no parent.
     */
    public void removeSelf() {
        ViewGroup parentView = (ViewGroup) getParent();
        if (null != parentView) {
            parentView.removeView(this);
        }
    }
}
