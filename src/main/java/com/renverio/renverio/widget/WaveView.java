/*
 * Each ring is kept only as its start time; addRing adds one and onDraw derives every ring's
 * radius and alpha from its age over duration. Finished rings are dropped, and drawing goes on
 * frame by frame while any remain. start, stop, pause, resume and attaching or detaching the view
 * run or remove the spawning runnable, and running and paused decide whether it carries on.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.module.common.WaveRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rings that keep spreading from the centre and fading, the sign that someone is speaking. A new
 * ring starts every speed ms and each takes duration ms to grow from the initial to the maximum
 * radius (by default the view's half width).
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times in wall-clock milliseconds, appended in order, so the oldest ring comes first.
     */
    private final List<Long> ringStarts = new ArrayList<>();
    private float initialRadius;
    private float maxRadius;
    /**
     * Once setMaxRadius is called, onSizeChanged stops replacing the radius.
     */
    private boolean maxRadiusSet;
    private long duration = 2000;
    private int speed = 500;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;
    private boolean paused;
    private long lastRingTime;

    private final Runnable spawn = new WaveRunnable(this);

    // Static accessors used by WaveRunnable, which adds a ring every speed milliseconds while
    // the view runs and is not paused.
    public static boolean isRunning(WaveView view) {
        return view.running && !view.paused;
    }

    public static void newWave(WaveView view) {
        view.addRing();
    }

    public static Runnable getWaveRunnable(WaveView view) {
        return view.spawn;
    }

    public static long getWaveInterval(WaveView view) {
        return view.speed;
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        // Zero or a negative value becomes 1, which keeps the ring interval positive.
        this.speed = Math.max(1, speed);
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setMaxRadius(float radius) {
        this.maxRadius = radius;
        this.maxRadiusSet = true;
    }

    public void setInterpolator(Interpolator interpolator) {
        // Null falls back to a linear interpolator, since onDraw calls it for every ring.
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            paused = false;
            // The spawner runs at once rather than after one interval.
            spawn.run();
        }
    }

    /** Stops new rings; the ones already spreading finish. */
    public void stop() {
        running = false;
        removeCallbacks(spawn);
    }

    public void pause() {
        // running stays true so resume can restart, and rings already spreading finish because
        // onDraw keeps redrawing.
        paused = true;
        removeCallbacks(spawn);
    }

    public void resume() {
        // Only a paused, running view resumes, so resume after stop does nothing.
        if (running && paused) {
            paused = false;
            spawn.run();
        }
    }

    private void addRing() {
        long now = System.currentTimeMillis();
        // A ring less than speed ms after the last is dropped; with speed 500, last ring at 1000
        // and now 1300, nothing is added.
        if (now - lastRingTime < speed) {
            return;
        }
        lastRingTime = now;
        ringStarts.add(now);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!maxRadiusSet) {
            // Without an explicit radius, rings reach half the smaller side; a 300 by 200 view
            // gives 100.
            maxRadius = Math.min(w, h) / 2f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running && !paused) {
            // Pending callbacks are removed first so the spawner is not queued twice.
            removeCallbacks(spawn);
            spawn.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // running is left as it is, so attaching again restarts spawning.
        removeCallbacks(spawn);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        // The paint's own alpha is the base for every ring and is restored after the loop, so the
        // fades don't compound from frame to frame.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> it = ringStarts.iterator();
        while (it.hasNext()) {
            // With duration 2000 and a ring 500 ms old, progress is 0.25; a linear curve then
            // gives radius initial + 0.25 × (max - initial) and alpha base × 0.75.
            float progress = (now - it.next()) / (float) duration;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            float eased = interpolator.getInterpolation(progress);
            float radius = initialRadius + (maxRadius - initialRadius) * eased;
            paint.setAlpha((int) (baseAlpha * (1f - eased)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        paint.setAlpha(baseAlpha);
        // Redrawing stops once no rings remain, so an idle view does no animation work.
        if (!ringStarts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
