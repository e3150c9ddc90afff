/*
 * Draws a ring with a background circle and a progress arc whose length is progress out of
 * maxProgress. setProgress clamps to the maximum and redraws. startAnimation resets the ring,
 * switches the scale to 3600 steps and drives setProgress from a ValueAnimator over the given
 * time. The animator is created on attach; on detach it loses its listeners and is ended.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

/**
 * 环形进度条。
 */
public class CircleProgressView extends View implements ValueAnimator.AnimatorUpdateListener {

    public float strokeWidth;
    public int progressColor;
    public int backgroundColor;
    public Paint paint;
    public boolean roundCap;
    /**
     * 为 true 时从顶部绘制已走过的弧，否则绘制剩余的弧
     */
    public boolean reverse;

    public long progress;
    public long maxProgress = 100;
    public ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        progressColor = typedArray.getColor(1, Color.parseColor("#16E38A"));
        backgroundColor = typedArray.getColor(0, Color.TRANSPARENT);
        strokeWidth = typedArray.getDimensionPixelSize(4, getResources().getDimensionPixelOffset(R.dimen.dimen_dp_2));
        roundCap = typedArray.getBoolean(3, false);
        reverse = typedArray.getBoolean(2, false);
        typedArray.recycle();
        initPaint();
    }

    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(progressColor);
        if (roundCap) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void resetProgress() {
        setProgress(0);
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
    }

    public void setProgress(long progresss){
        // Only the upper bound is clamped; e.g. 150 with a maximum of 100 stores 100.
        progress = progresss > maxProgress ? maxProgress : progresss;
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator is built with ofInt, so its value is an Integer.
        setProgress((int) valueAnimator.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            // The range 0 to 3600 matches the maximum startAnimation sets, giving ten steps per
            // degree.
            animator = ValueAnimator.ofInt(0, 3600);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is converted to degrees: 25 of 100 gives 90.
        float r = (float) progress * 360 / maxProgress;

        paint.setColor(backgroundColor);
        // Inset by half the stroke so the whole stroke stays inside the view.
        canvas.drawArc(strokeWidth / 2, strokeWidth / 2,
                getWidth() - strokeWidth / 2,
                getHeight() - strokeWidth / 2, 0, 360, false, paint);
        if (r > 0) {
            paint.setColor(progressColor);
            // With reverse, the arc starts at -90 (twelve o'clock) and sweeps r degrees clockwise;
            // otherwise it starts r degrees past the top and covers the remaining 360 - r, so it
            // shrinks as progress grows; for r 90 it runs from three o'clock round to the top.
            canvas.drawArc(strokeWidth / 2, strokeWidth / 2,
                    getWidth() - strokeWidth / 2,
                    getHeight() - strokeWidth / 2, reverse ? -90 : r - 90, reverse ? r : 360 - r, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Forces a square, using the smaller measured side, so the ring stays a circle.
        setMeasuredDimension(size, size);
    }

    public void startAnimation(int duration){
        resetProgress();
        // A duration of 0 leaves the ring reset and starts nothing.
        if (duration == 0) {
            return;
        }
        maxProgress = 3600;

        // An animator already made on attach is reused with its 0 to 3600 range.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, (int) maxProgress);
        }
        // Removing listeners first keeps this view from being added twice on repeated calls.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(this);
        animator.setDuration(duration);
        animator.start();
    }
}
