/*
 * Draws three bars side by side that grow upward from the bottom padding edge, each with a height
 * taken from a sine wave. A repeating ValueAnimator moves a shared phase from 0 to 1 every 900 ms,
 * and each update redraws the view. Each bar runs a third of a cycle ahead of the bar on its left.
 * stopAnimation resets the phase, so the bars rest at their phase-0 heights, while detaching from
 * the window only cancels the animator.
 */
package com.renverio.renverio.widget.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three small bars that rise and fall in turn, the sign that something is live (a user in a
 * room, a recording, a loading list). They stand still until startAnimation.
 */
public class IndicatorView extends View {
    private static final int BARS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Position in the current cycle, from 0 to 1, read by onDraw.
     */
    private float phase;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFFFFFFF);
    }

    public void setBarColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startAnimation() {
        // A second call while the animation runs keeps the current animator instead of stacking
        // another one.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field stays set, and startAnimation then sees that it is not running and builds a
        // new one.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Three bars and two gaps of equal width share the width, which makes five slots. For
        // example, a width of 50 px gives 10 px slots, with bars starting at 0, 20 and 40.
        float slot = width / (float) (BARS * 2 - 1);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BARS; i++) {
            double wave = Math.sin(2 * Math.PI * (phase + i / (float) BARS));
            // Maps the sine from -1..1 to 35%..100% of the height. For example, wave 0 gives 0.35
            // + 0.65 * 0.5 = 67.5%.
            float barHeight = height * (0.35f + 0.65f * (float) (wave + 1) / 2f);
            float left = getPaddingLeft() + i * 2 * slot;
            canvas.drawRect(left, bottom - barHeight, left + slot, bottom, paint);
        }
    }
}
