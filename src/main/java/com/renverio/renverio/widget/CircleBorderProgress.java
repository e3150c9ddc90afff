/*
 * Draws a thin circular border with a progress arc over it. onDraw paints a full track circle in
 * trackColor, then an arc in progressColor starting at twelve o'clock, whose sweep comes from
 * setProgress mapping a 0 to 1 fraction to degrees.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

public class CircleBorderProgress extends View {

    public Paint paint;
    public RectF rect;

    /**
     * These initializers run before the constructor body, so strokeWidth already holds the 1 dp
     * default when the paint is set up.
     */
    public final int defaultTrackColor =getResources().getColor(R.color.color_default_track_color);
    public final int defaultProgressColor = getResources().getColor(R.color.color_primary_2);
    public final int defaultStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dimen_dp_1);

    public int strokeWidth = defaultStrokeWidth;
    public int progressAngle; //0-360
    public int trackColor; // 背景色
    public int progressColor; //进度色

    public CircleBorderProgress(Context context) {
        this(context, null);
    }

    public CircleBorderProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBorderProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBorderProgress);
        // Style indices 0 and 1 give the track and progress colors; missing attributes fall back
        // to the defaults above.
        trackColor = typedArray.getColor(0, defaultTrackColor);
        progressColor = typedArray.getColor(1, defaultProgressColor);
        typedArray.recycle();
        paint = new Paint();
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true); //抗锯齿
        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        rect.left = strokeWidth;
        rect.right = getWidth() - strokeWidth;
        rect.top = strokeWidth;
        rect.bottom = getHeight() - strokeWidth;

        paint.setColor(trackColor);
        canvas.drawArc(rect, 270, -360, false, paint);

        paint.setColor(progressColor);
        canvas.drawArc(rect, 270, progressAngle, false, paint);
    }

    public void setProgress(float progress) {
        // Converts a fraction to whole degrees by truncation: 0.5 gives 180, 0.999 gives 359.
        progressAngle = (int) (progress * 360);
        invalidate();
    }
}
