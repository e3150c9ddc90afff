/*
 * A press-and-hold recording indicator that draws a square view with a full background ring and,
 * while recording, a progress arc. An animator raises the arc's sweep from 0 to 360 degrees over
 * maxTime milliseconds. A touch down starts the animator and a touch up or cancel cancels it. The
 * animator's start, cancel and end callbacks go to an optional AnimListener. Colors, stroke width
 * and the 15-second default come from resources and constants, not from layout attributes.
 */
package com.renverio.renverio.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renverio.renverio.R;

public class ProgressRecordView extends View {

    public RectF arcBounds;
    /**
     * These field initializers run after the View super constructor, so getResources is already
     * usable.
     */
    public final int defaultProgressColor = getResources().getColor(R.color.color_C54);
    public final int defaultBackgroundColor = getResources().getColor(R.color.color_C03);
    public final int defaultStrokeWidth = getResources().getDimensionPixelSize(R.dimen.global_unit_size);
    public final int defaultMaxTime = 15000;

    public int progressColor;
    public int backgroundColor;
    public int strokeWidth;
    public int maxTime;

    public Paint backgroundPaint;
    public Paint progressPaint;
    public ValueAnimator animator;
    public int sweepAngle;
    public boolean recording;

    public AnimListener animListener;

    public ProgressRecordView(Context context) {
        this(context, null);
    }

    public ProgressRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTime = defaultMaxTime;
        progressColor = defaultProgressColor;
        backgroundColor = defaultBackgroundColor;
        strokeWidth = defaultStrokeWidth;
        recording = false;
        initPaints();
    }

    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        arcBounds = new RectF();

        // The animated value is the sweep angle in degrees; at the default 15000 ms the arc grows
        // 24 degrees per second.
        animator = ValueAnimator.ofInt(0, 360).setDuration(maxTime);
        animator.addUpdateListener(valueAnimator -> {
            // Each frame stores the new angle and invalidates the view, so onDraw repaints with
            // it.
            sweepAngle = (int) valueAnimator.getAnimatedValue();
            invalidate();
        });
        // Animator.cancel calls onAnimationCancel and then onAnimationEnd. A release before the
        // full sweep therefore reports onCancel followed by onFinish, while a completed sweep
        // reports only onFinish.
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                if (animListener != null) {
                    animListener.onCancel();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (animListener != null) {
                    animListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.onFinish();
                }
            }
        });
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        // ValueAnimator.setDuration throws on a negative value, so only zero or more reaches the
        // animator. The field keeps whatever value was passed.
        if (maxTime >= 0) {
            animator.setDuration(maxTime);
        }
    }

    public void startRecording() {
        recording = true;
        // start always begins again from 0, so each press draws a new sweep from the top instead
        // of resuming.
        animator.start();
    }

    public void pauseRecording() {
        // This differs from stopRecording only in not calling invalidate, so the arc last drawn
        // stays on screen until the next redraw.
        animator.cancel();
        recording = false;
    }

    public void stopRecording() {
        animator.cancel();
        recording = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are recomputed on every draw, inset by the stroke width, so the ring stays
        // inside the current view size.
        arcBounds.left = strokeWidth;
        arcBounds.right = getWidth() - strokeWidth;
        arcBounds.top = strokeWidth;
        arcBounds.bottom = getHeight() - strokeWidth;
        // A sweep of -360 draws the whole background ring. The progress arc starts at 270 degrees
        // (the top) and grows clockwise by sweepAngle.
        canvas.drawArc(arcBounds, 270, -360, false, backgroundPaint);
        if (recording) {
            canvas.drawArc(arcBounds, 270, sweepAngle, false, progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the width spec and is then passed as an EXACTLY spec for both
        // dimensions, which makes the view square: a width of 200 px gives 200×200.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                pauseRecording();
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view as the gesture's target, so the UP or
        // CANCEL that follows a DOWN reaches it.
        return true;
    }

    public void setOnAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    public interface AnimListener {

        void onCancel();

        void onStart();

        void onFinish();
    }
}
