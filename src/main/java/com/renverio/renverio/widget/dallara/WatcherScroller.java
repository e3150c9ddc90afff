/*
 * Computes scroll positions over time in two ways: a timed ease from a start point by a fixed
 * offset, or a fling whose duration and distance come from the launch speed and follow a
 * precomputed spline. A caller starts a motion with startScroll or fling, then calls
 * computeScrollOffset once per frame and reads the current position. All motion state lives in
 * public fields shared by these methods. The constructor derives physical constants from screen
 * density, and the static block fills the spline lookup tables before any instance exists.
 */
package com.renverio.renverio.widget.dallara;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * @描述 仿 Scroller 实现的滚动计算
 */
public class WatcherScroller {

    /**
     * Raw friction from ViewConfiguration. Multiplied by splineDecelCoeff, it scales both the
     * fling distance and the log term used for the fling duration.
     */
    public float scrollFriction;

    public final Interpolator interpolator;

    /**
     * Friction converted by scaleToPhysical. It is read by getCurrVelocity outside SPLINE mode.
     */
    public float physicalFriction;

    /**
     * About 2.358. The fling formulas divide by this minus 1 (about 1.358), so duration grows as
     * the speed term to the power 1/1.358 and distance grows as it to the power 2.358/1.358.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * Pixels per inch: density times 160, so density 2.0 gives 320.
     */
    public final float densityPpi;

    public float deltaY; // Y 方向滚动距离
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    /**
     * Holds EASE, SPLINE or LINEAR and picks the branch in computeScrollOffset. getCurrVelocity
     * also checks it for SPLINE.
     */
    public int mode;
    public float velocity;
    public float currVelocity;
    private static final int EASE = 0;
    private static final int LINEAR = 2;

    //是否完成
    public boolean finished;

    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int currX;
    public int currY;
    public long startTime;
    public int duration;
    public float deltaX; // X 方向滚动距离
    /**
     * Precomputed so EASE frames multiply instead of divide. With duration 0 it is infinite but
     * never read, because computeScrollOffset then takes the finishing branch.
     */
    public float durationReciprocal;
    private static final float INFLEXION = 0.35F; // Tension lines cross at (INFLEXION, 1)
    /**
     * Fling distance times the sign of the speed. The speed is a non-negative hypot, so this is
     * the distance or 0. computeScrollOffset reads it to turn the spline slope into currVelocity.
     */
    public int overallDistance;
    public float splineDecelCoeff;

    // fling 时是否叠加当前速度
    public boolean flywheel;

    public WatcherScroller(Context context) {
        this(context, null);
    }

    public WatcherScroller(Context context, Interpolator interpolator) {
        // Flywheel defaults to on when the app targets Honeycomb or later.
        this(context, interpolator,
                context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB);
    }

    public WatcherScroller(Context context, Interpolator intr, boolean flywheel) {
        // A null interpolator falls back to FluidEaseInterpolator. Only EASE scrolls use the
        // interpolator.
        if (intr == null) {
            interpolator = new FluidEaseInterpolator();
        } else {
            interpolator = intr;
        }
        // Starts finished, so computeScrollOffset returns false until a motion is started.
        finished = true;
        this.flywheel = flywheel;

        // 屏幕像素密度 (dpi)
        densityPpi = context.getResources().getDisplayMetrics().density * 160;

        physicalFriction = scaleToPhysical(ViewConfiguration.getScrollFriction());
        splineDecelCoeff = scaleToPhysical(0.84F);
        scrollFriction = ViewConfiguration.getScrollFriction();

    }

    // 386.0878 为以英寸/秒² 计的重力加速度
    public final float scaleToPhysical(float value) {
        // With density 2.0 (320 ppi) and value 1, this yields about 123548.
        return densityPpi * 386.0878F * value;
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * Sets only the flag. currX and currY stay where they are, unlike abortAnimation.
     */
    public final void forceFinished(boolean finished) {
        this.finished = finished;
    }

    public final int getCurrY() {
        return currY;
    }

    public int getTimePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    public float getCurrVelocity() {
        if (mode == SPLINE) {
            return currVelocity;
        }
        // Outside SPLINE mode, the speed falls linearly from velocity by physicalFriction times
        // the elapsed milliseconds over 2000.
        return velocity - physicalFriction * getTimePassed() / 2000.0f;
    }

    public final int getSplineFlingDuration(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        // Example: when |velocity| * 0.35 equals scrollFriction * splineDecelCoeff, l is 0 and the
        // result is 1000 ms. Zero velocity gives log(0) = -infinity and a duration of 0.
        return (int) (Math.exp(l / decelMinusOne) * 1000.0);
    }

    public final double getSplineFlingDistance(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        // With the same l, at l = 0 the distance is scrollFriction * splineDecelCoeff, and zero
        // velocity yields 0.
        return (scrollFriction * splineDecelCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l));
    }

    public final double getSplineDeceleration(float velocity) {
        // Natural log of the scaled speed relative to the friction product. Duration and distance
        // share it, so both grow as powers of the speed.
        return Math.log(Math.abs(velocity) * INFLEXION / (scrollFriction * splineDecelCoeff));
    }

    // 以 EASE 模式滚动
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // In EASE motion, computeScrollOffset maps elapsed time through the interpolator onto
        // deltaX and deltaY. No bounds are applied in this mode.
        mode = EASE;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        durationReciprocal = 1.0F / this.duration;
    }

    public void abortAnimation() {
        // Jumps straight to the end point, so a caller reading the position after aborting sees
        // the target.
        currX = finalX;
        currY = finalY;
        finished = true;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY,
            int minX, int maxX, int minY, int maxY) {
        // While an earlier fling is still running, its current speed is split along that fling's
        // direction and added only when both axis signs match the new velocity. Example: old speed
        // 1000 along dx 300, dy 400 gives 600 and 800, so a new fling of 500, 200 becomes 1100,
        // 1000.
        if (flywheel && !finished) {
            final float oldVelocity = getCurrVelocity();
            final float dx = finalX - this.startX;
            final float dy = finalY - this.startY;
            final float hyp = (float) Math.hypot(dx, dy);
            final float oldVelocityX = dx / hyp * oldVelocity;
            final float oldVelocityY = dy / hyp * oldVelocity;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = SPLINE;
        finished = false;

        // Speed is the magnitude across both axes. Direction is kept separately in coeffX and
        // coeffY.
        float velocity = (float) Math.hypot(velocityX, velocityY);
        this.velocity = velocity;

        duration = getSplineFlingDuration(velocity);

        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // A zero speed avoids division by zero. The distance is then 0, so these coefficients have
        // no effect.
        float coeffX = velocity == 0 ? 1.0F : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0F : velocityY / velocity;

        double totalDistance = getSplineFlingDistance(velocity);
        overallDistance = (int) (totalDistance * Math.signum(velocity));

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        // Clamping applies max first and then min, so if min exceeds max, the min bound wins.
        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to mMinX <= mMaxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to mMinY <= mMaxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    private static final int NB_SAMPLES = 100;
    /**
     * Distance fraction reached at each of 101 evenly spaced time fractions. computeScrollOffset
     * reads it.
     */
    public static final float[] SPLINE_POSITION = new float[NB_SAMPLES + 1];
    /**
     * The inverse table: the time fraction at which each evenly spaced distance fraction is
     * reached.
     */
    public static final float[] SPLINE_TIME = new float[NB_SAMPLES + 1];
    private static final int SPLINE = 1;

    // 预先计算样条曲线: 起点张力 0.5, 控制点 P1 = 0.175, P2 = 0.35
    static {
        // Lower bisection bounds carry over between iterations. alpha only increases and both
        // curves rise on [0,1], so each new root lies at or above the previous one.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < NB_SAMPLES; i++) {
            final float alpha = (float) i / NB_SAMPLES;

            float xMax = 1.0f;
            float x, tx, coef;
            // Bisects for the curve parameter x whose time-axis Bezier value (control points 0.175
            // and 0.35) matches alpha within 1e-5. It then evaluates the distance-axis Bezier
            // (control points 0.5 and 1) at that x.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * 0.175F + x * 0.35000002F) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5)
                    break;
                if (tx > alpha)
                    xMax = x;
                else
                    xMin = x;
            }
            SPLINE_POSITION[i] = coef * ((1.0f - x) * 0.5F + x)
                    + x * x * x;

            float yMax = 1.0f;
            float y, dy;
            // Mirror search: find where the distance curve equals alpha, then record the time
            // curve's value there.
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * 0.5F + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5)
                    break;
                if (dy > alpha)
                    yMax = y;
                else
                    yMin = y;
            }
            SPLINE_TIME[i] = coef * ((1.0f - y) * 0.175F + y * 0.35000002F)
                    + y * y * y;
        }
        // Both curves end at exactly 1, so the last sample is set directly instead of searched.
        SPLINE_POSITION[NB_SAMPLES] = SPLINE_TIME[NB_SAMPLES] = 1.0f;
    }

    /**
     * Returns false only when no motion is active. The call that ends a motion still returns true,
     * so the caller draws the final position.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        if (timePassed < duration) {
            switch (mode) {
                case EASE:
                    final float sc = interpolator.getInterpolation(timePassed * durationReciprocal);
                    currX = startX + Math.round(deltaX * sc);
                    currY = startY + Math.round(deltaY * sc);
                    break;
                case SPLINE:
                    // Example: c = 0.255 gives index 25. The position is SPLINE_POSITION[25] plus
                    // 0.005 times the slope, which is the difference between samples 25 and 26
                    // over 0.01.
                    final float c = (float) timePassed / duration;
                    final int index = (int) (100.0f * c);
                    float distanceCoef = 1.f;
                    float velocityCoef = 0.f;
                    // Guards index 100, which has no next sample. Distance then stays 1 and
                    // velocity stays 0.
                    if (index < 100) {
                        final float tInf = index / 100.0f;
                        final float tSup = (index + 1) / 100.0f;
                        final float dInf = SPLINE_POSITION[index];
                        final float dSup = SPLINE_POSITION[index + 1];
                        velocityCoef = (dSup - dInf) / (tSup - tInf);
                        distanceCoef = dInf + (c - tInf) * velocityCoef;
                    }

                    // Spline slope times total distance gives units per millisecond of duration,
                    // and the factor 1000 converts that to units per second.
                    currVelocity = velocityCoef * overallDistance / duration * 1000.0f;

                    currX = startX + Math.round(distanceCoef * (finalX - startX));
                    // Pin to mMinX <= mCurrX <= mMaxX
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);

                    currY = startY + Math.round(distanceCoef * (finalY - startY));
                    // Pin to mMinY <= mCurrY <= mMaxY
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);

                    // Clamping can reach the target before the duration ends, and this stops the
                    // fling early.
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }

                    break;
                // Moves only Y, from startY at currVelocity, clamped to the Y bounds.
                case LINEAR:
                    currVelocity = velocity;
                    currY = (int) (startY + currVelocity * timePassed * 1000.0F);
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);

                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }

                    break;

            }
        } else {
            // Once time is up, the position snaps to the exact target, so rounding never leaves
            // the view short.
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }

    /**
     * 粘性流体缓动插值器
     */
    static class FluidEaseInterpolator implements Interpolator {
        /**
         * Scales the input by 8. Below 1 it returns x - (1 - e^-x); above 1 it rises exponentially
         * toward 1 from a fixed base.
         */
        public static float viscousFluid(float x) {
            x *= 8f;
            if (x < 1f) {
                x -= (1f - (float) Math.exp(-x));
            } else {
                x = (1 - (float) Math.exp(1.f - x)) * 0.63212055F + 0.36787945F;
            }
            return x;
        }

        /**
         * Normalises so that input 1 maps to 1. START_OFFSET is then 1 minus that product, which
         * is zero up to float rounding.
         */
        public static final float INVERSE_NORM = 1f / viscousFluid(1f);
        public static final float START_OFFSET = 1f - INVERSE_NORM * viscousFluid(1f);

        public FluidEaseInterpolator() {
        }

        @Override
        public float getInterpolation(float input) {
            float interpolated = INVERSE_NORM * viscousFluid(input);
            // The offset applies only to positive values, so input 0 still maps to 0.
            if (interpolated > 0) return interpolated + START_OFFSET;
            return interpolated;
        }
    }
}
