/*
 * A round download button that animates through four states: idle, loading, success and finish.
 * onSizeChanged works out all geometry from the view width. onDraw draws whichever state is
 * current. startIfIdle or startLoading starts an endlessly repeating animator that redraws the
 * progress arc and a wave that slides across the middle. setProgress at 100 or more cancels that
 * animator and plays the check-mark animation. The success and finish animators hand their end
 * handling to DownloadEndListener and DownloadResetListener, which get this view and can reach its
 * state, listener and fraction through the static accessors.
 */
package com.renverio.renverio.widget;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.netease.nim.uikit.R;

import app.module.common.DownloadEndListener;
import app.module.common.DownloadResetListener;

/**
 * 一个进度条动画的View
 */

public class DownloadView extends View {

    /**
     * 初始状态
     */
    private static final int STATE_IDLE = 0;

    /**
     * 加载状态
     */
    private static final int STATE_LOADING = 1;

    /**
     * 完成状态
     */
    private static final int STATE_SUCCESS = 2;

    /**
     * 结束状态
     */
    private static final int STATE_FINISH = 3;

    /**
     * 默认是dp_40, 40 * 40
     */
    public int defaultWidth, defaultHeight;

    /**
     * View的宽度, 高度
     */
    public float width, height;

    /**
     * View的中点坐标
     */
    public float centerX, centerY;

    /**
     * 半径
     */
    public float radius;

    /**
     * 圆弧的边界[前景]
     */
    public RectF arcBounds;

    /**
     * 圆环半径1 / 3
     */
    public float unit;

    /**
     * 波浪的步长
     */
    public float step;

    /**
     * 波浪的裁剪边界, 上下能完全包裹住绘制的正弦图像
     */
    public RectF clipBounds;

    /**
     * 前景画笔, 绘制进度动画
     */
    public Paint foregroundPaint;

    /**
     * 背景画笔, 绘制状态背景盘
     */
    public Paint backgroundPaint;

    /**
     * 动画线条
     */
    public Path wavePath;

    /**
     * 动画类, 支持float取值
     */
    public FloatEvaluator evaluator;

    /**
     * 当前状态
     */
    public int state;

    /**
     * 进度刻度
     */
    public float progress;

    /**
     * 进度条动画
     */
    public ValueAnimator animator;

    /**
     * 动画时长
     */
    public int duration;

    /**
     * 控制路径移动
     */
    public float dashX;

    /**
     * 动画刻度
     */
    public float fraction;

    /**
     * 监听完成状态变化
     */
    public OnDownloadStateListener listener;

    /**
     * 默认背景色
     */
    public static final int defaultColor = Color.parseColor("#f3f3f3");

    public DownloadView(Context context) {
        this(context, null);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.DownloadView);
        // The indexes are positions in the DownloadView styleable. The defaults are a white
        // foreground, a light grey background and strokes 9 pixels wide.
        int foregroundColor = typedArray.getColor(2, Color.WHITE);
        int backgroundColor = typedArray.getColor(0, defaultColor);
        // The widths are read as plain integers and used directly as stroke widths in pixels, not
        // converted from dp.
        int progressWidth = typedArray.getInteger(3, 9);
        int backgroundWidth = typedArray.getInteger(1, 9);
        typedArray.recycle();

        defaultWidth = getResources().getDimensionPixelSize(R.dimen.dp_40);
        defaultHeight = getResources().getDimensionPixelSize(R.dimen.dp_40);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setStrokeWidth(progressWidth);
        // Rounds the corners of drawn paths with a radius of 20, which softens the wave's curves.
        foregroundPaint.setPathEffect(new CornerPathEffect(20));
        foregroundPaint.setColor(foregroundColor);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(backgroundWidth);
        backgroundPaint.setColor(backgroundColor);

        wavePath = new Path();
        evaluator = new FloatEvaluator();

        state = STATE_IDLE;

        // 动画时长
        duration = 2000;
    }

    /**
     * wrap_content, which arrives as AT_MOST, falls back to the 40dp default. EXACTLY and
     * UNSPECIFIED take the spec size as given.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = widthSize;
        int measurehHeight = heightSize;

        if (widthMode == MeasureSpec.AT_MOST) {
            measureWidth = defaultWidth;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            measurehHeight = defaultHeight;
        }

        setMeasuredDimension(measureWidth, measurehHeight);
    }

    /**
     * Everything comes from the width alone. Example: a width of 120 gives radius 50, unit about
     * 16.7, step about 6.1 and a starting dashX of about -1.1. The wave clip then spans x from
     * about 23.3 to 96.7.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        centerX = width / 2;
        centerY = height / 2;
        radius = width * 5 / 12;
        unit = radius / 3;
        step = unit * 4.4f / 12;
        dashX = centerX - step * 10;

        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        clipBounds = new RectF(centerX - step * 6, 0, centerX + step * 6, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (state) {
            // The ring sweeps 340 degrees from -20, leaving a gap between -40 and -20 degrees at
            // the upper right. The arrow shaft runs from 2.25 units above centre down to the tip,
            // one unit below centre.
            case STATE_IDLE:
                // 绘制一个圆环背景
                canvas.drawArc(arcBounds, -20, 340, false, backgroundPaint);

                // 绘制圆环前景
                canvas.drawArc(arcBounds, -20, 340, false, foregroundPaint);

                // 左脚
                canvas.drawLine(centerX - unit, centerY, centerX, centerY + unit, foregroundPaint);
                // 右脚
                canvas.drawLine(centerX, centerY + unit, centerX + unit, centerY, foregroundPaint);
                // 杆子
                canvas.drawLine(centerX, centerY + unit - unit * 1.3f / 0.4f, centerX, centerY + unit, foregroundPaint);
                break;

            // The arc starts at twelve o'clock, and progress 0 to 100 maps onto the sweep, so
            // progress 25 draws about a quarter circle.
            case STATE_LOADING:
                // 绘制底圆
                canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

                // 绘制圆形进度条
                canvas.drawArc(arcBounds, -90, 359.99f * progress / 100, false, foregroundPaint);

                // Path动画
                wavePath.reset();
                // The wave moves 2 pixels per draw, not per unit of time. It wraps after
                // travelling 4 steps, which is exactly one wave period, so the jump back cannot be
                // seen.
                dashX += 2;
                if (dashX > centerX - step * 6) {
                    dashX = centerX - step * 10;
                }
                wavePath.moveTo(dashX, centerY);
                // Each pass adds one period of 4 steps, so the path is 16 steps long. Because
                // dashX stays between 10 and 6 steps left of centre, the path always covers the
                // clip window of 6 steps on each side.
                for (int i = 0; i < 4; i++) {
                    wavePath.rQuadTo(step, step, step * 2, 0);
                    wavePath.rQuadTo(step, -step, step * 2, 0);
                }
                // The clip keeps the wave inside the central window, and save and restore stop it
                // from limiting anything drawn later.
                canvas.save();
                canvas.clipRect(clipBounds);
                canvas.drawPath(wavePath, foregroundPaint);
                canvas.restore();
                break;

            // At fraction 0 both strokes lie flat on the centre line. At 1 they form a check from
            // one unit left of centre, down to one unit below centre, up to 1.2 units right and
            // 1.3 units above centre. The overshoot interpolator can push the fraction past 1 for
            // a moment.
            case STATE_SUCCESS:
                // √
                canvas.drawCircle(centerX, centerY, radius, foregroundPaint);
                canvas.drawLine(centerX - unit * 2.2f + unit * 1.2f * fraction, centerY, centerX, centerY + unit * fraction, foregroundPaint);
                canvas.drawLine(centerX, centerY + unit * fraction, centerX + unit * 2.2f - unit * fraction, centerY - unit * fraction * 1.3f, foregroundPaint);
                break;

            // This plays the idle drawing in reverse of collapse: at fraction 0 the ring is a full
            // circle and the arrow is a point at the centre, and at 1 it matches the idle drawing
            // exactly.
            case STATE_FINISH:
                // 绘制圆环背景
                canvas.drawArc(arcBounds, -20, evaluator.evaluate(fraction, 360, 340), false, backgroundPaint);

                // 绘制圆环
                canvas.drawArc(arcBounds, -20, evaluator.evaluate(fraction, 360, 340), false, foregroundPaint);

                // 左脚
                canvas.drawLine(evaluator.evaluate(fraction, centerX, centerX - unit), centerY, centerX, evaluator.evaluate(fraction, centerY, centerY + unit), foregroundPaint);
                // 右脚
                canvas.drawLine(centerX, evaluator.evaluate(fraction, centerY, centerY + unit), evaluator.evaluate(fraction, centerX, centerX + unit), centerY, foregroundPaint);
                // 杆子
                canvas.drawLine(centerX, evaluator.evaluate(fraction, centerY, centerY + unit), centerX, evaluator.evaluate(fraction, centerY, centerY + unit - unit * 1.3f / 0.4f), foregroundPaint);
                break;

            default:
                break;
        }
    }

    public void showSuccessAnimation() {
        state = STATE_SUCCESS;
        // Only the animated fraction is read, so the 1 to 100 values themselves do not matter.
        ValueAnimator successAnimator = ValueAnimator.ofFloat(1, 100);
        successAnimator.setDuration(700);
        successAnimator.setInterpolator(new OvershootInterpolator());
        successAnimator.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            invalidate();
        });
        // Ending is handled by DownloadEndListener, which is given this view.
        successAnimator.addListener(new DownloadEndListener(this));
        successAnimator.start();
    }

    public void showFinishAnimation() {
        state = STATE_FINISH;
        ValueAnimator finishAnimator = ValueAnimator.ofFloat(1, 100);
        finishAnimator.setDuration(500);
        finishAnimator.setInterpolator(new OvershootInterpolator());
        finishAnimator.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            invalidate();
        });
        finishAnimator.addListener(new DownloadResetListener(this));
        finishAnimator.start();
    }

    /**
     * Does nothing unless the state is idle, so repeat calls while loading or animating do not
     * start a second animator.
     */
    public void startIfIdle() {
        if (state != STATE_IDLE) {
            return;
        }
        startLoading();
    }

    /**
     * The update listener only forces redraws. The loading drawing reads progress and dashX, not
     * fraction.
     */
    public final void startLoading() {
        state = STATE_LOADING;
        animator = ValueAnimator.ofFloat(1, 100);
        animator.setDuration(duration);
        // Runs until cancelled by setProgress at 100 or more, or paused while detached from the window.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loading animator cancelled in onDetachedFromWindow; the state is still
        // loading because detaching does not change it.
        if (state == STATE_LOADING && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public int getCurrentState() {
        return state;
    }

    /**
     * A value of 100 or more needs animator to be set, so startLoading must have run first. Every
     * such call starts the success animation again.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress >= 100) {
            animator.cancel();
            showSuccessAnimation();
        }
    }

    public void setOnDownloadStateListener(OnDownloadStateListener listener) {
        this.listener = listener;
    }

    public interface OnDownloadStateListener {

        void onSuccess();

        void onFinish();

    }

    // Accessors used by the animator listeners
    public static int setState(DownloadView view, int state) {
        view.state = state;
        return state;
    }

    /**
     * Returns null if no listener was ever set.
     */
    public static OnDownloadStateListener getListener(DownloadView view) {
        return view.listener;
    }

    public static float setFraction(DownloadView view, float fraction) {
        view.fraction = fraction;
        return fraction;
    }

}
