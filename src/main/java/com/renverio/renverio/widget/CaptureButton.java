/*
 * Draws a round capture button and turns touches into either a tap or a long-press recording with
 * a progress ring. A touch-down on an idle button posts a long-press runnable. A release before it
 * fires plays a shrink animation, while the runnable grows the outer circle and shrinks the inner
 * one. The CaptureTimer's ticks call updateProgress, which fills the ring and tracks recordedTime.
 * A release in state 4, or the timer's end, calls notifyCaptureResult to report to the
 * CaptureListener and animate back to idle. Animation ends go to CaptureEndListener and
 * CaptureStateListener, which reach the button's state, listener and timer through the static
 * accessors.
 */
package com.renverio.renverio.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.module.common.CaptureEndListener;
import app.module.common.CaptureStateListener;
import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class CaptureButton extends View {
    public Paint paint;
    public float innerRadius; //内圆圆半径
    public float outerRadius; //外圆半径
    public int outerCircleColor;
    public int ringColor;
    public int innerCircleColor;
    public int duration; //最大录制时间

    public float progressAngle; //当前视频录制进度在progressRect内的圆心角
    public RectF progressRect;
    public float strokeWidth; //进度条宽度
    public float centerX;
    public float centerY;
    public float baseRadius; //外圆基准半径，内圆大小、外圆放大、缩小都是基于当前值
    public int buttonSize; // 按钮大小=baseRadius * 2
    public int buttonState; // 按钮状态：1 空闲，2 已按下，3 长按，4 录制中

    /**
     * Y of the touch-down; zoom deltas in ACTION_MOVE are measured from it and are positive when
     * the finger moves up.
     */
    public float downY;

    public LongPressRunnable longPressRunnable; //长按后处理的逻辑Runnable

    /**
     * Rebuilt by setDuration; it ticks about 360 times per recording, roughly once per degree of
     * ring.
     */
    public CaptureTimer captureTimer;

    public CaptureListener captureListener;
    /**
     * Recordings shorter than this many milliseconds are reported through onTooShort instead of
     * onRecordFinished.
     */
    public int minDuration;
    /**
     * Milliseconds recorded so far, derived in updateProgress from the timer's remaining time.
     */
    public int recordedTime;
    public int outerDiameterInc;// 长按时外圆增大的半径
    public int innerRadiusDec;// 长按时内圆缩小的半径
    public int buttonFeatures = 259; // 按钮功能：257 只拍照，258 只录像，259 两者

    // Static accessors used by the listeners in app.module.common.
    public static CaptureListener getCaptureListener(CaptureButton button) {
        return button.captureListener;
    }

    public static int getState(CaptureButton button) {
        return button.buttonState;
    }

    /**
     * Besides the touch and long-press paths, this is the only way to change the state, and the
     * only one here that can enter state 4, which gates the ring, zooming and the timer stop.
     */
    public static void setState(CaptureButton button, int state) {
        button.buttonState = state;
    }

    public static CaptureTimer getCaptureTimer(CaptureButton button) {
        return button.captureTimer;
    }

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView has already run through this(context); buttonSize must be set before the first
     * measure, since with 0 the view measures as 0 by 0.
     */
    public CaptureButton(Context context, int size) {
        this(context);
        buttonSize = size;
    }


    public CaptureButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outerCircleColor = getResources().getColor(R.color.color_primary_2);
        ringColor = 0xEEDCDCDC;
        innerCircleColor = 0xFFFFFFFF;
        strokeWidth = ResourceUtils.dpToPx(getContext(), 5.0F);

        initView();
    }

    public final void initView() {
        paint = new Paint();
        paint.setAntiAlias(true); //抗锯齿
        progressAngle = 0;
        longPressRunnable = new LongPressRunnable();
        buttonState = 1;
        duration = 10000;
        minDuration = 1500;
        progressRect = new RectF();
        // The interval is duration/360 in integer milliseconds: 10000 gives 27 ms, so the ring
        // advances about one degree per tick.
        captureTimer = new CaptureTimer(duration, duration / 360);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制外圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ringColor);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);

        //绘制内圆
        paint.setColor(innerCircleColor);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        //绘制外部环形进度
        if (buttonState == 4) {
            paint.setColor(outerCircleColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Start -90 is twelve o'clock; the sweep grows clockwise up to 360 as recording
            // advances.
            canvas.drawArc(progressRect, -90, progressAngle, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is the buttonSize handed in with buttonSize / 5 on each side, the room that
        // CaptureLayout counts for it. Example for buttonSize 160: width 224, baseRadius 80,
        // innerRadius 64, outerDiameterInc (int)(112 - 80) = 32, innerRadiusDec 20.
        int width = buttonSize + (buttonSize / 5) * 2;
        centerX = centerY = width / 2f;

        baseRadius = buttonSize / 2f;

        outerRadius = baseRadius;
        innerRadius = (baseRadius * 56) / 70f;
        outerDiameterInc = (int) (centerY - outerRadius);
        innerRadiusDec = buttonSize / 8;
        // The arc rect is inset by half the stroke so the stroke's outer edge lands on the view
        // border: with the example above and a 15 px stroke, the half side is 32 + 80 - 7.5 =
        // 104.5 and the stroke reaches 112, the view's half width.
        progressRect.left = centerX - (outerDiameterInc + baseRadius - strokeWidth / 2);
        progressRect.top = centerY - (outerDiameterInc + baseRadius - strokeWidth / 2);
        progressRect.right = centerX + (outerDiameterInc + baseRadius - strokeWidth / 2);
        progressRect.bottom = centerY + (outerDiameterInc + baseRadius - strokeWidth / 2);
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //按下
            case MotionEvent.ACTION_DOWN:
                // Only a single-pointer press on an idle button starts a gesture; presses while
                // busy are ignored but still consumed.
                if (event.getPointerCount() <= 1 && buttonState == 1) {
                    downY = event.getY();
                    buttonState = 2;
                    // The long-press state starts after 500 ms. A release before then removes the
                    // runnable and gets the tap animation instead.
                    this.postDelayed(longPressRunnable, 500);
                }
                break;
            //抬起
            case MotionEvent.ACTION_UP:
                handleTouchUp();
                break;
            //移动
            case MotionEvent.ACTION_MOVE:
                if (captureListener != null && buttonState == 4) {
                    captureListener.onZoom(downY - event.getY());
                }
                break;
            default:
                break;
        }

        // Returning true for every event keeps the following MOVE and UP events coming to this
        // view.
        return true;
    }

    public final void handleTouchUp() {
        //移除长按逻辑的Runnable
        removeCallbacks(longPressRunnable);
        // Only states 2 and 4 act on release.
        switch (buttonState) {
            case 2:
                if (buttonFeatures == 258) {
                    // Videos only: a tap takes no picture.
                    buttonState = 1;
                    break;
                }
                //尚未进入长按，播放点击动画
                animateShrink(innerRadius);
                break;
            case 4:
                //如果当前状态为录制状态，则录制结束
                captureTimer.cancel();
                notifyCaptureResult();
                break;
        }
    }

    public final void animateShrink(float innerRadius) {

        // Animates the inner radius down to 75 % and back, e.g. 64 to 48 to 64, over 100 ms; the
        // parameter only gives the start value and the lambda writes the field.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(innerRadius, innerRadius * 0.75f, innerRadius);

        valueAnimator.addUpdateListener(animation -> {
            this.innerRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        valueAnimator.addListener(new CaptureEndListener(this));
        valueAnimator.setDuration(100);
        valueAnimator.start();
    }

    public final void notifyCaptureResult() {
        if (captureListener != null) {
            // Example with minDuration 1500: a release after 1200 ms calls onTooShort(1200), one
            // after 4000 ms calls onRecordFinished(4000). The button resets even with no listener
            // set.
            if (recordedTime < minDuration) {
                captureListener.onTooShort(recordedTime);
            } else {
                captureListener.onRecordFinished(recordedTime);
            }
        }

        resetState();
    }


    public final void resetState() {
        //重置按钮状态
        buttonState = 1;
        progressAngle = 0;
        invalidate();
        // Outer returns to baseRadius and inner to 0.75 of it, e.g. 80 and 60 for buttonSize 160,
        // over 100 ms.
        animateRadius(this.outerRadius, baseRadius, this.innerRadius, baseRadius * 0.75f);
    }

    public final void animateRadius(float startOuter, float endOuter, float startIn, float endIn) {
        ValueAnimator animatorOut = ValueAnimator.ofFloat(startOuter, endOuter);

        ValueAnimator animatorIn = ValueAnimator.ofFloat(startIn, endIn);

        animatorOut.addUpdateListener(animation -> {
            outerRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        animatorIn.addUpdateListener(animation -> {
            innerRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new CaptureStateListener(this));
        // Both radii change together and each update redraws.
        animatorSet.playTogether(animatorOut, animatorIn);
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    private class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            if (buttonFeatures == 257) {
                // Pictures only: a long press stays a tap.
                return;
            }
            //长按后处理逻辑
            buttonState = 3;

            // Grows the outer circle to fill the view and shrinks the inner one: with buttonSize
            // 160, outer goes from 80 to 112 and inner from 64 to 44.
            animateRadius(outerRadius, outerRadius + outerDiameterInc, innerRadius, innerRadius-innerRadiusDec);
        }
    }

    public class CaptureTimer extends CountDownTimer {

        public CaptureTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateProgress(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Passing 0 sets recordedTime to the full duration and closes the ring at 360 before
            // the result is reported.
            updateProgress(0);
            notifyCaptureResult();
        }
    }

    public final void updateProgress(long millisUntilFinished) {
        // Example with duration 10000 and 2500 ms left: recordedTime is 7500 and progressAngle is
        // 270.
        recordedTime = (int) (duration - millisUntilFinished);
        progressAngle = 360 - ((float) millisUntilFinished / duration) * 360;
        invalidate();
    }

    public void setCaptureListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // A CountDownTimer's length is fixed when it is built, so a new timer is made; call this
        // before a recording starts, as the running timer is reached through captureTimer.
        this.captureTimer = new CaptureTimer(duration, duration / 360);
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * 设置按钮功能：257 只拍照，258 只录像，259 两者
     */
    public void setButtonFeatures(int state) {
        this.buttonFeatures = state;
    }


    /**
     * This class itself calls onZoom, onTooShort and onRecordFinished, passing zoom deltas in
     * pixels and durations in milliseconds.
     */
    public interface CaptureListener {

        void onCaptureStart();

        void onZoom(float deltaY);

        void onTooShort(long duration);

        void onCaptureEnd();

        void onRecordFinished(long duration);
    }
}
