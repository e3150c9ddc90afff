/*
 * A FrameLayout that draws a rounded progress bar behind its children. It first fills its whole
 * size in fillColor, then, when animated is set, draws a gradientColor GradientDrawable clipped to
 * a left share of the width. setProgress stores the target and, only if animated is already true,
 * runs a ValueAnimator from 0 to progress. The animator writes each value into animatedFraction
 * and redraws. Size is cached in onSizeChanged, so setAnimated(true) must come before setProgress
 * for any fill to appear.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renverio.renverio.R;

import app.util.ResourceUtils;

public class LevelLayout extends FrameLayout {

    public int fillColor;
    public int cornerRadius; //radius
    /**
     * onDraw multiplies the width by the animated value, so 0.5 covers half the bar and 1.0 covers
     * all of it.
     */
    public float progress; // percentage%
    public float animatedFraction;

    public int measuredWidth;
    public int measuredHeight;
    public Paint paint;

    public int duration = 300; // 300ms
    public GradientDrawable drawable;
    public RectF rect;
    public int gradientColor;

    public boolean animated;

    public LevelLayout(Context context) {
        this(context, null);
    }

    public LevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index in the LevelLayout styleable: 0 fill color, 1 corner
        // radius, 2 gradient color. Each falls back to the default shown when absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LevelLayout);
        fillColor = typedArray.getColor(0, Color.parseColor("#FF44D7B6"));
        gradientColor = typedArray.getColor(2, Color.parseColor("#FF31C9A7"));
        cornerRadius = typedArray.getDimensionPixelSize(1, ResourceUtils.dp2px(getContext(), 6.0F));
        typedArray.recycle();

        init();
    }

    public final void init() {
        // ViewGroups skip onDraw by default; without this the bar would never be painted.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        drawable = new GradientDrawable();
        drawable.setColor(gradientColor);
        drawable.setCornerRadius(cornerRadius);
        rect = new RectF();
    }

    public LevelLayout setProgress(float progress) {
        this.progress = progress;
        startAnimation();
        return this;
    }

    public LevelLayout setAnimated(boolean animated) {
        this.animated = animated;
        invalidate();

        return this;
    }

    public void startAnimation() {
        if (animated) {
            // Every call builds a new animator that restarts from 0; earlier animators are not
            // cancelled and keep writing animatedFraction.
            ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
            animator.setDuration(duration);
            animator.addUpdateListener(animation -> {
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        rect.left = 0;
        rect.right = measuredWidth;
        rect.top = 0;
        rect.bottom = measuredHeight;
        //2. draw background

        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        if (animated) {
            //3. draw gradient
            canvas.save();
            drawable.setBounds(0, 0, measuredWidth, measuredHeight);
            // The drawable keeps full-size bounds, so its shape stays the same while only the clip
            // grows. For example, width 200 and fraction 0.3 clip to 0..60.
            rect.right = measuredWidth * animatedFraction;
            canvas.clipRect(rect);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; both stay 0 until the first size change.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
