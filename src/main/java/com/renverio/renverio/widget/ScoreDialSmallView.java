/*
 * Draws a small square score dial: a background drawable that fills the view, a 220-degree track
 * arc, a progress arc over it and the score as centered text. onSizeChanged derives the center,
 * the radius and the drawing rects. setScore starts an animation that grows the arc and counts the
 * number up, redrawing on each frame. The fields sweepAngle and animFraction carry the animation
 * state into onDraw.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.netease.nim.uikit.R;

public class ScoreDialSmallView extends View {
    public Drawable dialDrawable;
    public Paint arcPaint, textPaint, paint;

    public Rect bounds;
    public RectF arcRect;

    public float animFraction;
    public float sweepAngle;
    /**
     * Field initializers run after the super constructor, so getResources works here, and before
     * initPaints, which reads strokeWidth.
     */
    public int trackColor = getResources().getColor(R.color.color_bg);
    public int progressColor = Color.parseColor("#FF8BCF45");
    public int strokeWidth = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_1);
    public int ringInset = getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
    public int textSize = getResources().getDimensionPixelSize(R.dimen.dimen_text_size);
    public int textOffset = getResources().getDimensionPixelSize(R.dimen.sp_16);

    public int centerX;
    public int centerY;
    public int centerOffsetY = this.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    public float radius;

    public int max = 100;
    public int score = 0;

    public ScoreDialSmallView(Context context) {
        this(context, null);
    }

    public ScoreDialSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreDialSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    public final void initPaints() {
        dialDrawable = getResources().getDrawable(R.mipmap.ic_dial_drawable_5);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        arcPaint = new Paint();
        arcPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FF8BCF45"));

        textPaint.setTextAlign(Paint.Align.CENTER);

        bounds = new Rect();
        arcRect = new RectF();
    }

    public final void updateBounds() {
        bounds.left = 0;
        bounds.right = getWidth();
        bounds.top = 0;
        bounds.bottom = getHeight();

        // arcRect is a square with sides of 2 × radius around the center, so it must be rebuilt
        // whenever centerX, centerY or radius change.
        arcRect.left = centerX - radius;
        arcRect.right = centerX + radius;
        arcRect.top = centerY - radius;
        arcRect.bottom = centerY + radius;

        dialDrawable.setBounds(bounds);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        // The height spec is ignored; the height always equals the measured width.
        setMeasuredDimension(width, width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = getWidth() / 2;
        // The center sits centerOffsetY below the middle. With a width of 200 px and a ringInset
        // of 20 px, centerX is 100 and radius is 80, so the arc spans x from 20 to 180.
        centerY = getWidth() / 2 + centerOffsetY;
        radius = centerX - ringInset;

        updateBounds();
    }

    public void setMax(int max) {
        // This takes effect only on the next setScore; nothing is redrawn here.
        this.max = max;
    }

    public void setScore(int score) {
        this.score = score;

        startAnimation();
    }

    /**
     * Animates sweepAngle from 0 to score/max of the 220-degree span, so a score of 50 with a max
     * of 100 ends at 110 degrees. max must be nonzero.
     */
    public final void startAnimation() {
        // the full dial spans 220 degrees
        ValueAnimator animator = ValueAnimator.ofFloat(0, (score * 1.0f / max) * 220f);
        animator.setDuration(2000);
        animator.setInterpolator(new OvershootInterpolator(0.8f));
        animator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            // Both values follow the overshoot interpolator, so the arc and the number can briefly
            // pass their end values before they settle within the 2000 ms run.
            animFraction = animation.getAnimatedFraction();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        dialDrawable.draw(canvas);

        arcPaint.setColor(trackColor);
        // Android measures angles clockwise from 3 o'clock, so starting at 160 and sweeping 220
        // ends at 20 degrees. That gives an arc open at the bottom and centered on the top, at
        // 270.
        canvas.drawArc(arcRect, 160f, 220f, false, arcPaint);

        arcPaint.setColor(progressColor);
        canvas.drawArc(arcRect, 160f, sweepAngle, false, arcPaint);

        canvas.save();
        canvas.rotate(sweepAngle - 110.0f, centerX, centerY);
        canvas.restore();

        // The cast truncates, so a score of 87 at a fraction of 0.5 shows 43.
        int number = (int) (score * animFraction);

        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        canvas.drawText(String.valueOf(number), centerX, centerY - ringInset / 2f + textOffset / 2f, textPaint);
    }

    public final int measureSize(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            // This applies only to UNSPECIFIED: 200 px capped by the spec size, falling back to
            // 200 when that size is 0.
            result = 200;
            result = Math.min(result, specSize);
            if (result == 0) {
                result = 200;
            }
        }
        return result;
    }
}
