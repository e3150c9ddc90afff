/*
 * Draws forty white dots, each with a random spot, size and phase. One repeating animator fades
 * each dot's alpha along a sine wave: every frame stores the current angle in time and
 * invalidates, and onDraw turns that angle into each star's brightness. The host drives the
 * animator through resume, pause and release. After release the animator is null, so the other
 * calls do nothing.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * A night sky behind the matching screen: stars at fixed random spots, each twinkling at its own
 * pace. The twinkle runs from resume until pause; release stops it for good.
 */
public class MatchStarView extends View {
    private static final int STAR_COUNT = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Positions are fractions of the view's size, from 0 up to 1, so the stars spread over
     * whatever width and height the view has at draw time.
     */
    private final float[] starX = new float[STAR_COUNT];
    private final float[] starY = new float[STAR_COUNT];
    /**
     * Each star's offset on the sine wave, 0 to 2π, so the stars peak at different moments.
     */
    private final float[] starPhase = new float[STAR_COUNT];
    private final float[] starSize = new float[STAR_COUNT];
    private ValueAnimator animator;
    private float time;

    public MatchStarView(Context context) {
        this(context, null);
    }

    public MatchStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Random random = new Random();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < STAR_COUNT; i++) {
            starX[i] = random.nextFloat();
            starY[i] = random.nextFloat();
            starPhase[i] = random.nextFloat() * (float) (2 * Math.PI);
            // A radius of 1 to 2.5 dp, turned into pixels by the screen density.
            starSize[i] = (1 + random.nextFloat() * 1.5f) * density;
        }
        paint.setColor(Color.WHITE);
        // One full sine period every three seconds, repeated without end at constant speed.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            time = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void resume() {
        if (animator == null) {
            return;
        }
        // A paused animator still counts as started, so it is resumed where it stopped; start runs
        // only when the animator has not run yet.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            // sin gives -1..1, so brightness spans 0..1 and alpha spans 60..255; for example sin =
            // 0 gives brightness 0.5 and alpha 157.
            float brightness = 0.5f + 0.5f * (float) Math.sin(time + starPhase[i]);
            paint.setAlpha((int) (60 + 195 * brightness));
            canvas.drawCircle(starX[i] * getWidth(), starY[i] * getHeight(), starSize[i], paint);
        }
    }
}
